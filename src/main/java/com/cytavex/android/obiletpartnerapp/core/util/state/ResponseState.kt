package com.cytavex.android.obiletpartnerapp.core.util.state

import com.cytavex.android.obiletpartnerapp.core.network.util.UiText

/**
 * Only Error sets error, and it is never null there. Idle and Loading carry neither, and Success
 * may still hold null data.
 */
sealed class ResponseState<T>(val data: T? = null, val error: UiText? = null) {

    /**
     * Idle state, holding neither data nor an error
     */
    class Idle<T>() : ResponseState<T>()

    /**
     * Data is being loaded
     */
    class Loading<T>() : ResponseState<T>()

    /**
     * Data has been loaded successfully
     */
    class Success<T>(data: T? = null) : ResponseState<T>(data = data)

    /**
     * Data has failed in some way
     * @param text The error message
     * @param data Optional data to be displayed with the error
     */
    class Error<T>(text: UiText, data: T? = null) : ResponseState<T>(data = data, error = text)
}
