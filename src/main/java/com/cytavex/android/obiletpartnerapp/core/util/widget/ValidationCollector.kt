/*
 * Receives each debounced text value from CytavexInputLayout and turns the layout's validator
 * result into a status on that layout. It does nothing while the layout is disabled or hidden.
 * Valid input marks success, and invalid input is handled according to focus.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import com.cytavex.android.obiletpartnerapp.core.util.validator.state.ValidationResult
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout.Companion.STATUS_DEFAULT
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout.Companion.STATUS_ERROR
import com.cytavex.android.obiletpartnerapp.core.util.widget.CytavexInputLayout.Companion.STATUS_SUCCESS

import kotlinx.coroutines.flow.FlowCollector

internal class ValidationCollector(private val layout: CytavexInputLayout) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        if (layout.isLayoutActive()) {
            val validator = layout.validator
            val input = layout.inputEditText

            val isValid = validator?.invoke(value) is ValidationResult.Valid

            if (isValid) {
                layout.setStatus(STATUS_SUCCESS)
            } else {
                // While the field is focused, invalid text shows as neutral. Without focus it
                // becomes an error only if the field already left the default status, for example
                // after an earlier success.
                if (input.hasFocus()) {
                    layout.setStatus(STATUS_DEFAULT)
                } else if (!layout.isStatusDefault()) {
                    layout.setStatus(STATUS_ERROR)
                }
            }
        }
    }
}
