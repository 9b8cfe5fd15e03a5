/*
 * Validation outcome: the Valid singleton, or Invalid carrying an ErrorMessage that may be null.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

sealed class ValidationResult {

    data object Valid : ValidationResult()

    data class Invalid(val errorMessage: ErrorMessage?) : ValidationResult()
}
