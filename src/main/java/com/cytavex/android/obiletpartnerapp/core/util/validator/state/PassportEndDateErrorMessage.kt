/*
 * Passport end date validation reasons: empty input or any other failure.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class PassportEndDateErrorMessage : ErrorMessage {
    EMPTY,
    OTHER,
}
