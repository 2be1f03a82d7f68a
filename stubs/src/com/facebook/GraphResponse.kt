/*
 * A stand-in for Facebook's GraphResponse, written for this project: [error] is null on success.
 */
package com.facebook

class GraphResponse(val error: FacebookException?)
