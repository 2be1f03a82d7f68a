/*
 * Describes one logged entry: competition, video, status and type, each held as a String.
 */
package com.evberex.compete.api

data class LogContentResult(
      val compId: String,
      val videoId:String,
      val status: String,
      val type: String)
