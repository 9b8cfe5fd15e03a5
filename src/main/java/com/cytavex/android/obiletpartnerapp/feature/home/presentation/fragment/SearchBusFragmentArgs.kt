/*
 * Carries the optional SearchBusArgs sent to the search-bus screen and converts it to and from a
 * Bundle or a SavedStateHandle under the single key "args". Every path checks the SearchBusArgs
 * class at runtime and picks Parcelable first, then Serializable. toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

data class SearchBusFragmentArgs(
  val args: SearchBusArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If SearchBusArgs were neither Parcelable nor Serializable, neither branch would run and the
    // Bundle would come back empty, so fromBundle would then yield null args.
    if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      // A null args is still stored under the key. fromBundle then finds "args" present and reads
      // it back as null.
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
    fun fromBundle(bundle: Bundle): SearchBusFragmentArgs {
      // The class loader is set before reading, so a parcelled SearchBusArgs can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(SearchBusFragmentArgs::class.java.classLoader)
      val __args : SearchBusArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          __args = bundle.get("args") as SearchBusArgs?
        } else {
          // This is reached only when the key exists but the type fits neither interface. A
          // missing key never throws and simply gives null.
          throw UnsupportedOperationException(SearchBusArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return SearchBusFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchBusFragmentArgs {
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
      return SearchBusFragmentArgs(__args)
    }
  }
}
