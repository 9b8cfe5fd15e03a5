/*
 * Carries one optional SearchBusArgs for the where-is-my-passenger screen and moves it in and out
 * of a Bundle or SavedStateHandle under the key "args". Writers store it as Parcelable when
 * SearchBusArgs implements that interface, and otherwise as Serializable. Readers check the same
 * two interfaces and cast the stored value back. Unlike WebViewFragmentArgs, a missing key is not
 * an error and yields null args.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SearchBusArgs
import java.io.Serializable

public data class WhereIsMyPassengerFragmentArgs(
  public val args: SearchBusArgs? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The type check runs on the class, not on the value, so a null args is still written under
    // "args" and read back as null.
    if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WhereIsMyPassengerFragmentArgs {
      bundle.setClassLoader(WhereIsMyPassengerFragmentArgs::class.java.classLoader)
      val __args : SearchBusArgs?
      if (bundle.containsKey("args")) {
        // If SearchBusArgs implements neither interface, any present "args" key triggers
        // UnsupportedOperationException instead of a cast.
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          // bundle.get returns an untyped value; the nullable cast passes null through but throws
          // ClassCastException if another type was stored under "args".
          __args = bundle.get("args") as SearchBusArgs?
        } else {
          throw UnsupportedOperationException(SearchBusArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return WhereIsMyPassengerFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WhereIsMyPassengerFragmentArgs {
      val __args : SearchBusArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(SearchBusArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchBusArgs::class.java)) {
          __args = savedStateHandle["args"]
        } else {
          throw UnsupportedOperationException(SearchBusArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return WhereIsMyPassengerFragmentArgs(__args)
    }
  }
}
