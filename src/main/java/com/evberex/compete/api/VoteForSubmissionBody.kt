/*
 * Wraps an array of integer ids as the single ids field of a vote request body.
 */
package com.evberex.compete.api

class VoteForSubmissionBody(val ids: IntArray)
