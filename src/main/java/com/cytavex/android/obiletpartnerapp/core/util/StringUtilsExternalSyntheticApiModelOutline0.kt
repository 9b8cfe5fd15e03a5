/*
 * Declares an empty internal class with no members or behavior.
 */
package com.cytavex.android.obiletpartnerapp.core.util

internal class StringUtilsExternalSyntheticApiModelOutline0 {
}
