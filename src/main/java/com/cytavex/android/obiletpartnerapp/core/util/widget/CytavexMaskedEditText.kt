package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Edit text that lays the typed characters into a mask while typing. In a mask, '*' and '9' are
 * slots for typed characters and every other character is a separator put in by the field, e.g.
 * "**** **** **** ****" shows "4111111111111111" as "4111 1111 1111 1111". With a placeholder,
 * slots not yet typed show it. Without a mask the text is kept as typed.
 */
class CytavexMaskedEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CytavexEditText(context, attrs, defStyleAttr) {

    private var mask: String? = null
    private var placeholder: Char? = null
    private var isFormatting = false

    /**
     * The typed characters without separators and placeholders.
     */
    val unMaskedText: String
        get() = unmask(text?.toString().orEmpty())

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { applyMask(it) }
            }
        })
    }

    fun setMask(mask: String) {
        this.mask = mask
        text?.let { applyMask(it) }
    }

    fun setPlaceholder(placeholder: Char) {
        this.placeholder = placeholder
        text?.let { applyMask(it) }
    }

    /**
     * The unmasked text after every change, starting with "".
     */
    fun getTextChangesFlow(): Flow<String> = textChangesFlow.map { unmask(it) }

    /**
     * The text as shown (masked = true) or without the mask (masked = false).
     */
    fun getText(masked: Boolean): CharSequence = if (masked) text?.toString().orEmpty() else unMaskedText

    private fun isSlot(char: Char) = char == '*' || char == '9'

    private fun unmask(value: String): String {
        val mask = mask ?: return value
        val separators = mask.filterNot { isSlot(it) }.toSet()
        return value.filter { it !in separators && it != placeholder }.take(mask.count { isSlot(it) })
    }

    private fun applyMask(editable: Editable) {
        val mask = mask ?: return
        if (isFormatting) return

        val raw = unmask(editable.toString())
        val formatted = StringBuilder()
        // Position just after the last typed character, where the cursor goes.
        var cursor = 0
        var index = 0
        if (raw.isNotEmpty()) {
            for (maskChar in mask) {
                if (index >= raw.length && placeholder == null) break
                if (isSlot(maskChar)) {
                    formatted.append(if (index < raw.length) raw[index] else placeholder)
                    index++
                    if (index <= raw.length) cursor = formatted.length
                } else {
                    formatted.append(maskChar)
                }
            }
        }

        if (formatted.toString() != editable.toString()) {
            isFormatting = true
            editable.replace(0, editable.length, formatted)
            isFormatting = false
        }
        setSelection(cursor.coerceAtMost(length()))
    }
}
