/*
 * A three-state result. Loading carries nothing, Success carries optional data, and Error carries
 * a required UiText plus optional data.
 */
package com.cytavex.android.obiletpartnerapp.core.network.util

sealed class Resource<T> (val data : T? = null, val error : UiText? = null) {

    class Loading<T> : Resource<T>()
    class Success<T>(data: T? = null) : Resource<T>(data = data)
    class Error<T> (data: T? = null, text: UiText) : Resource<T>(data = data, error = text)

}
