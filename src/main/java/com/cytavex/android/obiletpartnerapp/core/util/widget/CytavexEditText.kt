/*
 * An EditText that reads optional start, top, end and bottom icons from XML attributes and
 * republishes its text as a StateFlow of String. The init block applies the icons first, then
 * registers a watcher whose afterTextChanged pushes the full current text into the flow, so
 * collectors see the latest value after every edit. The flow holds an empty string until the first
 * change.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.cytavex.android.obiletpartnerapp.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

open class CytavexEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val _textChangesFlow = MutableStateFlow("")

    val textChangesFlow: StateFlow<String>
        get() = _textChangesFlow


    init {
        extractValuesFromAttributes(context, attrs, defStyleAttr)
        initTextWatcher()
    }

    private fun initTextWatcher() = addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            _textChangesFlow.update {
                // A null Editable becomes the string "null" through toString(). StateFlow skips a
                // value equal to the current one, so setting the same text again emits nothing
                // new.
                editable.toString()
            }
        }
    })

    private fun extractValuesFromAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Without an AttributeSet, as for views created in code, no icons are applied.
        if (attrs == null) return
        with(context.obtainStyledAttributes(attrs, R.styleable.CytavexEditText, defStyle, 0)) {
            val start = getDrawable(R.styleable.CytavexEditText_cytavexEditStartIcon)
            val end = getDrawable(R.styleable.CytavexEditText_cytavexEditEndIcon)
            val top = getDrawable(R.styleable.CytavexEditText_cytavexEditTopIcon)
            val bottom = getDrawable(R.styleable.CytavexEditText_cytavexEditBottomIcon)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                start,
                top,
                end,
                bottom
            )
            recycle()
        }
    }

    fun getString() = text.toString()
}
