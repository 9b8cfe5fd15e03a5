/*
 * Text for the UI, held either as a possibly null raw string or as a resource id with format
 * arguments. asString resolves it against a Context.
 */
package com.cytavex.android.obiletpartnerapp.core.network.util

import android.content.Context

sealed class UiText{
    data class DynamicString(val value : String?) : UiText()
    class StringResource(val resId:Int, vararg val args: Any) : UiText()

    fun asString(context: Context) : String? {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
        }
    }
}
