package com.evberex.compete.api

/**
 * Reply of the sign-up endpoint. Only its status code is used, so no field is read.
 */
class SignupResponse
