/*
 * Sealed marker for every validation reason enum; its implementors must live in this package and
 * module.
 */
package com.cytavex.android.obiletpartnerapp.core.util.validator.state

sealed interface ErrorMessage
