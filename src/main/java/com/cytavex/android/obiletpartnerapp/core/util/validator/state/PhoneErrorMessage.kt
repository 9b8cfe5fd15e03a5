/*
 * Phone validation reasons: empty, shorter than the minimum, or any other failure.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class PhoneErrorMessage : ErrorMessage {
    EMPTY,
    OTHER,
    MIN_LENGTH
}
