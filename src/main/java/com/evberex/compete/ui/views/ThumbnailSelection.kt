/*
 * Holds the selection square's position, size and view dimensions.
 */
package com.evberex.compete.ui.views

data class ThumbnailSelection(
var x: Int,
var y: Int,
var selectionSize: Int,
var parentHeight: Int,
var parentWidth: Int,
var modifiedByUser: Boolean
)
