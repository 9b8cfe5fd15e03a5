/*
 * Callback run with no arguments when a dialog is dismissed.
 */
package com.cytavex.android.obiletpartnerapp.core.util

interface DialogDismissListener {
    fun onDismiss()
}
