/*
 * Reads up to four drawables from the CytavexButton styleable attributes once, in init, and places
 * them around the text of a MaterialButton. A button built in code without attributes skips the
 * read entirely and keeps whatever MaterialButton itself set up.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.cytavex.android.obiletpartnerapp.R

/**
 * Button that sets its start, top, end and bottom drawables from the CytavexButton styleable
 * attributes when inflated.
 */
class CytavexButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        extractValuesFromAttributes(context, attrs, defStyleAttr)
    }

    private fun extractValuesFromAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Null attrs means the button was created in code, so no typed array is obtained and the
        // compound drawables are left untouched.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CytavexButton, defStyleAttr, 0)

            val imageDrawableStart = typedArray.getDrawable(R.styleable.CytavexButton_imageDrawableStart)
            val imageDrawableEnd = typedArray.getDrawable(R.styleable.CytavexButton_imageDrawableEnd)

            val imageDrawableTop = typedArray.getDrawable(R.styleable.CytavexButton_imageDrawableTop)
            val imageDrawableBottom = typedArray.getDrawable(R.styleable.CytavexButton_imageDrawableBottom)

            // The relative variant puts start and end according to layout direction. Intrinsic
            // bounds size each drawable to itself. A missing attribute yields null, which leaves
            // that side empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                imageDrawableStart,
                imageDrawableTop,
                imageDrawableEnd,
                imageDrawableBottom
            )

            // Recycled only after every drawable is read; the typed array must not be touched
            // after this.
            typedArray.recycle()
        }
    }
}
