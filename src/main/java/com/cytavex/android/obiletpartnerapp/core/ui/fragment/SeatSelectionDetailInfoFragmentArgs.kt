/*
 * Moves the optional seat-selection detail arguments in and out of a Bundle and a
 * SavedStateHandle, always under the key "args". Each writer chooses at runtime whether the
 * SeatSelectionDetailInfoArgs type is stored as Parcelable or as Serializable. Each reader accepts
 * a missing key as null. A reader throws only when the key is present and the type implements
 * neither interface.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import java.io.Serializable

data class SeatSelectionDetailInfoFragmentArgs(
  public val args: SeatSelectionDetailInfoArgs? = null
) : NavArgs {
  /**
   * Parcelable takes priority when the type implements both interfaces. If it implements neither,
   * nothing is written, and fromBundle later returns null args instead of failing.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable rule as toBundle, so an instance gives the same key
   * and value in either container.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeatSelectionDetailInfoFragmentArgs {
      // Setting the loader to this class's own class loader lets the bundle rebuild the app's args
      // class when it reads the value.
      bundle.classLoader = SeatSelectionDetailInfoFragmentArgs::class.java.classLoader
      val __args : SeatSelectionDetailInfoArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          // The unchecked cast throws ClassCastException if a value of some other type was stored
          // under "args".
          __args = bundle.get("args") as SeatSelectionDetailInfoArgs?
        } else {
          throw UnsupportedOperationException(SeatSelectionDetailInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return SeatSelectionDetailInfoFragmentArgs(__args)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SeatSelectionDetailInfoFragmentArgs {
      val __args : SeatSelectionDetailInfoArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          __args = savedStateHandle.get<SeatSelectionDetailInfoArgs?>("args")
        } else {
          throw UnsupportedOperationException(SeatSelectionDetailInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return SeatSelectionDetailInfoFragmentArgs(__args)
    }
  }
}
