/*
 * Holds the dialog's optional SearchBusArgs and converts it to and from a Bundle or a
 * SavedStateHandle under the key "args". Writing checks at runtime whether SearchBusArgs is
 * Parcelable or Serializable and stores it in the matching way. Reading returns null args when the
 * key is absent, and throws UnsupportedOperationException when the type is neither Parcelable nor
 * Serializable.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

data class FindBusStationDialogFragmentArgs(
    val args: SearchBusArgs? = null
) : NavArgs {
  @Suppress("CHECKCAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable; if it implements neither, the bundle is returned empty.
    if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @Suppress("CHECKCAST")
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
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): FindBusStationDialogFragmentArgs {
      // Sets this class's loader so a parcelled SearchBusArgs can be rebuilt from the bundle.
      bundle.setClassLoader(FindBusStationDialogFragmentArgs::class.java.classLoader)
      val __args : SearchBusArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          // Uses the untyped Bundle.get and a cast, which is why DEPRECATION is suppressed.
          __args = bundle.get("args") as SearchBusArgs?
        } else {
          throw UnsupportedOperationException(SearchBusArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return FindBusStationDialogFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FindBusStationDialogFragmentArgs {
      val __args : SearchBusArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          __args = savedStateHandle.get<SearchBusArgs?>("args")
        } else {
          throw UnsupportedOperationException(SearchBusArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return FindBusStationDialogFragmentArgs(__args)
    }
  }
}
