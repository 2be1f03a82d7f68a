/*
 * A stand-in for Facebook Login's LoginResult, written for this project.
 */
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
