/*
 * Pairs a creation time and user id with a list of logged results, all stored as strings.
 */
package com.evberex.compete.api

data class LogContent(
      val created: String,
      val userId: String,
      val results: List<LogContentResult>
)
