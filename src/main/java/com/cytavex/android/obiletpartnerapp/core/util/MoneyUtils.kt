/*
 * Formats doubles as locale-grouped money strings, optionally followed by a space and a currency
 * symbol, and parses such strings back into numbers. Overloads without a locale fall back to
 * LocaleUtils.locale, and most chain down to the moneyString variants, which take a formatter from
 * Formatter.moneyFormatter and adjust its fraction digits. Parsing strips the locale's grouping
 * separator and currency symbol, then hands the rest to the same formatter.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import java.text.ParseException
import java.util.Locale

object MoneyUtils {
    private var TURKISH_CURRENCY_SYMBOL = "₺"

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(number: Double): String =
        Formatter.moneyFormatterIncludingCurrencySymbol().format(number)

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(
        number: Double,
        symbol: String?
    ): String {
        return moneyStringIncludingCurrencySymbol(number, LocaleUtils.locale, symbol)
    }

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(number: Double, symbol: String?, fractionLength: Int): String {
        return moneyStringIncludingCurrencySymbol(number, LocaleUtils.locale, symbol, fractionLength)
    }

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(number: Double, locale: Locale?): String {
        return moneyStringIncludingCurrencySymbol(number, locale, Formatter.getCurrencySymbol())
    }

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(number: Double, locale: Locale?, symbol: String?): String {
        // The symbol follows the number after one space; String.format prints a null symbol as the
        // text "null".
        return String.format("%s %s", moneyString(number, locale), symbol)
    }

    @JvmStatic
    fun moneyStringIncludingTurkishCurrencySymbol(number: Double): String {
        // Always uses the Turkish locale and lira sign, whatever LocaleUtils.locale holds.
        return String.format("%s %s", moneyString(number, Locale("tr", "TR")), TURKISH_CURRENCY_SYMBOL)
    }

    @JvmStatic
    fun moneyStringIncludingCurrencySymbol(number: Double,
                                           locale: Locale?,
                                           symbol: String?,
                                           fractionLength: Int): String {
        return String.format("%s %s", moneyString(number, locale, fractionLength), symbol)
    }

    @JvmStatic
    fun moneyString(number: Double): String {
        return moneyString(number, LocaleUtils.locale)
    }

    @JvmStatic
    fun moneyString(number: Double, locale: Locale?): String {
        // A null locale throws NullPointerException at the non-null assertion.
        return Formatter.moneyFormatter(locale!!, false).format(number)
    }

    @JvmStatic
    fun moneyString(number: Double, fractionLength: Int): String {
        return moneyString(number, LocaleUtils.locale, fractionLength)
    }

    @JvmStatic
    fun moneyString(number: Double, minFractionLength: Int, maxFractionLength: Int): String {
        return moneyString(number, LocaleUtils.locale, minFractionLength, maxFractionLength)
    }

    @JvmStatic
    fun moneyString(number: Double, locale: Locale?, fractionLength: Int): String {
        val formatter = Formatter.moneyFormatter(locale!!, false)
        // Only the maximum changes, so fewer digits may still show, depending on the formatter's
        // own minimum.
        formatter.maximumFractionDigits = fractionLength
        return formatter.format(number)
    }

    @JvmStatic
    fun moneyString(number: Double, locale: Locale?, minFractionLength: Int, maxFractionLength: Int): String {
        val formatter = Formatter.moneyFormatter(locale!!, false)
        formatter.maximumFractionDigits = maxFractionLength
        formatter.minimumFractionDigits = minFractionLength
        return formatter.format(number)
    }

    @JvmStatic
    fun fromMoneyString(money: String): Number {
        return fromMoneyString(money, LocaleUtils.locale)
    }

    @JvmStatic
    fun fromMoneyString(moneyString: String, locale: Locale?): Number {
        var money = moneyString
        // Null or empty input parses as zero.
        money = if (StringUtils.nullOrEmpty(money)) {
            "0"
        } else {
            money
        }
        val groupSeparator = Formatter.getGroupingSeparator(locale).toString()
        val currencySymbol = Formatter.getCurrencySymbol(locale)
        // Example: with grouping "." and symbol "₺", "1.234,50 ₺" becomes "1234,50 " before
        // parsing.
        money = money.replace(groupSeparator, "").replace(currencySymbol, "")
        val numberFormat = Formatter.moneyFormatter(locale!!, false)
        try {
            return numberFormat.parse(money)
        } catch (e: ParseException) {
            // Wrapping makes the failure unchecked, so callers are not forced to catch it.
            throw RuntimeException(e)
        }
    }
}
