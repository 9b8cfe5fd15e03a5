/*
 * Stateless string helpers, exposed as static methods for Java callers. They cover joining, null
 * and empty checks, locale-tolerant search, Base64 without line breaks, email and digit checks,
 * null-safe toString, casing changes, HTML stripping and string lookup by resource name. Each
 * method works alone; none shares state with another.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import java.util.Locale

object StringUtils {

    /**
     * Method to join strings in an int[] array
     */
    @JvmStatic
    fun join(delimiter: String?, items: IntArray): String {
        val stringBuilder = StringBuilder()
        // A delimiter goes only between items, so [1,2,3] with "," gives "1,2,3" and an empty
        // array gives "".
        for ((i, s) in items.withIndex()) {
            stringBuilder.append(s.toString())
            if (i < items.size - 1) {
                stringBuilder.append(delimiter)
            }
        }
        return stringBuilder.toString()
    }

    @JvmStatic
    fun nullOrEmpty(value: String?): Boolean {
        return value == null || value.isEmpty()
    }

    /**
     * Check text contains same char in param
     *
     * @param sourceText contains this text
     * @param searchText contains that text
     * @return true if founded
     */
    @JvmStatic
    fun contains(sourceText: String?, searchText: String?): Boolean {
        if (sourceText == null || searchText == null) return false
        val locale = Locale.ENGLISH
        val trLocale = Locale("tr", "TR")
        return sourceText.lowercase(locale).contains(searchText.lowercase(locale)) ||
                sourceText.uppercase(locale).contains(searchText.uppercase(locale)) ||
                sourceText.lowercase(trLocale).contains(searchText.lowercase(trLocale)) ||
                sourceText.uppercase(trLocale).contains(
                    searchText.uppercase(
                        trLocale
                    )
                )
    }

    /**
     * Encode bytes to base64
     */
    @JvmStatic
    fun base64Encode(bytes: ByteArray?): String {
        // NO_WRAP keeps the encoded text on one line with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Decode base64 string to bytes
     */
    @JvmStatic
    fun base64Decode(base64: String?): ByteArray {
        return Base64.decode(base64, Base64.NO_WRAP)
    }

    @JvmStatic
    fun isEmail(email: String?): Boolean {
        // Null or empty input returns false before the pattern is applied.
        return if (email != null && !TextUtils.isEmpty(email)) {
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
        } else false
    }

    @JvmStatic
    fun toString(value: Any?): String {
        return if (value == null) {
            ""
        } else value.toString()
    }

    @JvmStatic
    fun toString(value: Any?, defaultValue: String): String {
        return if (value == null) {
            // Only an empty result falls back to defaultValue; " " is returned unchanged.
            defaultValue
        } else value.toString().ifEmpty { defaultValue }
    }

    @JvmStatic
    fun upperCaseAllFirst(value: String?): String? {
        // Only letters after whitespace are raised, and the rest keep their case: "hello wORLD"
        // becomes "Hello WORLD".
        if (value == null || value.isEmpty()) return value
        val array = value.toCharArray()

        // Uppercase first letter.
        array[0] = Character.toUpperCase(array[0])

        // Uppercase all letters that follow a whitespace character.
        for (i in 1 until array.size) {
            if (Character.isWhitespace(array[i - 1])) {
                array[i] = Character.toUpperCase(array[i])
            }
        }

        return String(array)
    }

    @JvmStatic
    fun toTitleCase(value: String?): String? {
        if (value == null) {
            return null
        }

        // space starts as true, so the first non-whitespace character is title-cased, and the rest
        // of each word is lowercased: "hello wORLD" becomes "Hello World".
        var space = true
        val builder = StringBuilder(value)
        val len = builder.length
        for (i in 0 until len) {
            val c: Char = builder[i]
            if (space) {
                if (!Character.isWhitespace(c)) {
                    // Convert to title case and switch out of whitespace mode.
                    builder.setCharAt(i, Character.toTitleCase(c))
                    space = false
                }
            } else if (Character.isWhitespace(c)) {
                space = true
            } else {
                builder.setCharAt(i, Character.toLowerCase(c))
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun isLetterUpperCase(string: String): Boolean {
        // Returns true as soon as a third uppercase character is seen, so "ABc" gives false and
        // "ABC" gives true.
        var c = 0
        for (char in string.toCharArray()) {
            if (char.isUpperCase()) {
                c++
            }
            if (c > 2) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun removeLastChar(s: String?): String? {
        // Null and empty input are returned as they are, so there is no out-of-range substring.
        return if (s.isNullOrEmpty()) s else s.substring(0, s.length - 1)
    }

    @JvmStatic
    fun stripHtml(html: String?): String {
        // API 24 and later use the overload with flags; older versions use the single-argument
        // form.
        return if (Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }

    @JvmStatic
    fun getStringByIdName(context: Context, idName: String?): String {
        val resource = context.resources
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        return resource.getString(
            resource.getIdentifier(idName, "string", context.packageName)
        )
    }

    @JvmStatic
    fun isNumeric(input: String?) = !input.isNullOrEmpty() && input.all(Character::isDigit)
}
