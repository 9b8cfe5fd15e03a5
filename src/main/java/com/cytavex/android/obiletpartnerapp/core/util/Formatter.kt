package com.cytavex.android.obiletpartnerapp.core.util

import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Number formats behind MoneyUtils: two fraction digits, grouping of the locale, and the currency
 * symbol of the locale when asked for. A null locale means LocaleUtils.locale.
 */
object Formatter {
    @JvmStatic
    fun moneyFormatter(locale: Locale, includeCurrencySymbol: Boolean): NumberFormat {
        val format =
            if (includeCurrencySymbol) NumberFormat.getCurrencyInstance(locale)
            else NumberFormat.getNumberInstance(locale)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format
    }

    @JvmStatic
    fun moneyFormatterIncludingCurrencySymbol(): NumberFormat = moneyFormatter(LocaleUtils.locale, true)

    @JvmStatic
    fun getCurrencySymbol(): String = getCurrencySymbol(LocaleUtils.locale)

    @JvmStatic
    fun getCurrencySymbol(locale: Locale?): String =
        DecimalFormatSymbols.getInstance(locale ?: LocaleUtils.locale).currencySymbol

    @JvmStatic
    fun getGroupingSeparator(locale: Locale?): Char =
        DecimalFormatSymbols.getInstance(locale ?: LocaleUtils.locale).groupingSeparator
}
