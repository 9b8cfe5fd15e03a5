/*
 * Distinct integer codes 0, 1 and 2 naming three alert presenter modes.
 */
package com.cytavex.android.obiletpartnerapp.core.util.constant

object AlertPresenterConstants {
    const val ACTION = 0
    const val BASIC = 1
    const val CLOSE = 2
}
