/*
 * Length reasons whose minLength starts null; enum constants are singletons, so any assignment is
 * shared by every user.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

enum class MinLengthErrorMessage(var minLength: Int?) : ErrorMessage {
    EMPTY(null),
    MIN_LENGTH(null),
    MAX_LENGTH(null)
}
