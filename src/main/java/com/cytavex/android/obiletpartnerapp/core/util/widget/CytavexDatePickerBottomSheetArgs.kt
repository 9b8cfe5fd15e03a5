/*
 * Carries an optional SearchBusArgs for the date picker bottom sheet under the single key "args",
 * moving it into and out of a Bundle or a SavedStateHandle. The to-methods choose Parcelable or
 * Serializable storage by checking the type of SearchBusArgs at runtime. The from-methods read the
 * same key back, so both sides must keep that key in step. A missing key restores as null,
 * matching the constructor default.
 */
package com.cytavex.android.obiletpartnerapp.core.util.widget

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

data class CytavexDatePickerBottomSheetArgs(
    val args: SearchBusArgs? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both is stored as Parcelable; a type
        // implementing neither leaves the bundle empty.
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
            result.set("args", this.args as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
            result.set("args", this.args as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CytavexDatePickerBottomSheetArgs {
            // Set before reading so that Parcelable values are unmarshalled with a class loader
            // that can see SearchBusArgs.
            bundle.classLoader = CytavexDatePickerBottomSheetArgs::class.java.classLoader
            val __args : SearchBusArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
                    __args = bundle.get("args") as SearchBusArgs?
                } else {
                    // Reading throws here, whereas the write side simply stores nothing for a type
                    // that is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(SearchBusArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return CytavexDatePickerBottomSheetArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CytavexDatePickerBottomSheetArgs {
            val __args : SearchBusArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
                    __args = savedStateHandle.get<Any?>("args") as SearchBusArgs?
                } else {
                    throw UnsupportedOperationException(SearchBusArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __args = null
            }
            return CytavexDatePickerBottomSheetArgs(__args)
        }
    }
}
