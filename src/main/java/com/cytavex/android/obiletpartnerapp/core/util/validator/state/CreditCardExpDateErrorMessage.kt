/*
 * Reasons an expiry date fails validation: empty input or any other failure.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class CreditCardExpDateErrorMessage : ErrorMessage {
    EMPTY,
    OTHER
}
