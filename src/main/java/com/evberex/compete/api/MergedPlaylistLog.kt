/*
 * Wraps a LogContent with a filename to form the body that postMergedPlaylistLog sends.
 */
package com.evberex.compete.api

data class MergedPlaylistLog(val content: LogContent, val filename:String)
