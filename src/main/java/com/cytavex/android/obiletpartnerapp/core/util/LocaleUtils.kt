/*
 * Holds a mutable, process-wide locale, Turkish by default, that MoneyUtils' locale-less overloads
 * read.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import java.util.Locale

object LocaleUtils {
    var locale: Locale = Locale("tr", "TR")
}
