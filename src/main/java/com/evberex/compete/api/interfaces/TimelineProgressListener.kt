/*
 * Callback reporting current timeline progress as a Double.
 */
package com.evberex.compete.api.interfaces

interface TimelineProgressListener {
    fun currentProgress(progressVal : Double)
}
