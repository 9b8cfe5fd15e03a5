/*
 * An ImageView that installs a ripple through WidgetUtils.applyRippleDrawable when its XML
 * attribute ripple is true; with no attributes, or with ripple false, it behaves as a plain
 * AppCompatImageView.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.WidgetUtils

class CytavexImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CytavexImageView, 0, 0)
            val ripple = typedArray.getBoolean(R.styleable.CytavexImageView_ripple, false)

            if (ripple) {
                WidgetUtils.applyRippleDrawable(this, 0f, 0f, 0, 0, -1)
            }
            // Recycled inside the attrs branch, the only place a TypedArray is obtained.
            typedArray.recycle()
        }
    }
}
