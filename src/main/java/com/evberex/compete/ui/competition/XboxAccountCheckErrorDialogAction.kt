/*
 * Provides a do-nothing action for the Xbox account check error dialog.
 */
package com.evberex.compete.ui.competition

internal val xboxAccountCheckErrorDialogAction: () -> Unit = {}
