/*
 * Fallback validation reason with a single case for empty input.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class DefaultErrorMessage : ErrorMessage {
    EMPTY,
}
