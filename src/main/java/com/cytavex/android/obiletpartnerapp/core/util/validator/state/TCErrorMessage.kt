/*
 * TC validation reasons: empty, ONLY_LENGTH, or any other failure.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class TCErrorMessage : ErrorMessage {
    EMPTY,
    OTHER,
    ONLY_LENGTH
}
