/*
 * An AppCompatEditText whose two setSelection overloads cap any index above the current text
 * length at that length before passing it to the base class.
 */
package com.evberex.compete.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SafeEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setSelection(index: Int) {
        var actualIndex: Int = index
        // With text of length 3, setSelection(7) places the cursor at 3, while values at or below
        // the length pass through unchanged.
        if (index > length()) {
            actualIndex = length()
        }
        super.setSelection(actualIndex)
    }

    override fun setSelection(start: Int, stop: Int) {
        var actualStart: Int = start
        // Each end is capped on its own, so (2, 9) on text of length 5 becomes (2, 5).
        if (start > length()) {
            actualStart = length()
        }
        var actualStop: Int = stop
        if (stop > length()) {
            actualStop = length()
        }
        super.setSelection(actualStart, actualStop)
    }
}
