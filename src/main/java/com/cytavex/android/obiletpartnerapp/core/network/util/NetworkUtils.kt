package com.cytavex.android.obiletpartnerapp.core.network.util

import com.cytavex.android.obiletpartnerapp.R
import com.cytavex.android.obiletpartnerapp.core.util.state.ResponseState

@Suppress("UNCHECKED_CAST")
inline fun <T> Resource<T>.asResponseState(noinline onSuccessAction: ((T) -> (Unit))? = null, noinline onErrorAction: ((UiText) -> (Unit))? = null): ResponseState<T> {
    return when(this) {
        is Resource.Success -> {
            // Unchecked cast: a Success with null data hands null on as T.
            onSuccessAction?.invoke(data as T)
            ResponseState.Success(data = data as T)
        }
        is Resource.Error -> {
            // Falls back to the generic message when no error text is set.
            val exceptionMessage = error ?: UiText.StringResource(R.string.exception_message_generic)
            onErrorAction?.invoke(exceptionMessage)
            ResponseState.Error(message = exceptionMessage)
        }
        is Resource.Loading -> ResponseState.Loading()
    }
}
