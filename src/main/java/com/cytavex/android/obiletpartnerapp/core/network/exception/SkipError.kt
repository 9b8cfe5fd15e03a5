/*
 * An exception type with the four usual Exception constructors, for any mix of message and cause.
 */
package com.cytavex.android.obiletpartnerapp.core.network.exception

class SkipError : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
