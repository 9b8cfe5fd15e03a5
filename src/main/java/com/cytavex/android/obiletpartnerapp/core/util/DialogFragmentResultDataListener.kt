/*
 * Callback receiving a dialog fragment's result as keyed, nullable values.
 */
package com.cytavex.android.obiletpartnerapp.core.util

interface DialogFragmentResultDataListener {
    fun onResult(resultData: Map<String, Any?>)
}
