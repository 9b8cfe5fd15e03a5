/*
 * Card number validation reasons: empty, below minimum length, above maximum length, or other.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class CreditCardNumberErrorMessage : ErrorMessage {
    EMPTY,
    OTHER,
    MIN_LENGTH,
    MAX_LENGTH,
}
