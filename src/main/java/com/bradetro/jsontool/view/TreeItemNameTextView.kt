/*
 * Measures a tree item's name so its width never exceeds a share of the host activity's available
 * width, after subtracting the indentation that the caller assigns to spaceWidth.
 */
package com.bradetro.jsontool.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradetro.jsontool.MainActivity

class TreeItemNameTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Indentation width to subtract; at 0, the whole available width counts.
     */
    var spaceWidth: Int = 0

    // Caps the name at 40% of the width left after the indentation space.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view must be inflated with a MainActivity context, or this cast throws.
        val mainActivity = context as MainActivity
        val availableWidth = mainActivity.getAvailableWidth() - spaceWidth
        // Example: available 1000 and space 200 give a cap of 320, so a 500 measure becomes 320,
        // while 100 stays 100.
        val cappedWidth = Math.min(this.measuredWidth, (availableWidth * 0.4).toInt())
        this.setMeasuredDimension(cappedWidth, this.measuredHeight)
    }
}
