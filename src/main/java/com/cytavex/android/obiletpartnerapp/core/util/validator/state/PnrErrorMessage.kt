/*
 * PNR validation reasons: empty, below minimum length, or above maximum length.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class PnrErrorMessage : ErrorMessage {
    EMPTY,
    MIN_LENGTH,
    MAX_LENGTH
}
