/*
 * Carries one optional navigation argument, a SeatSelectionDetailInfoArgs stored under the key
 * "args", and converts it to and from a Bundle or a SavedStateHandle. Each conversion first checks
 * at runtime whether the argument type is Parcelable or Serializable to choose how the value is
 * stored or read. Reading from a source without the key yields null, and reading when the type
 * implements neither interface throws.
 */
package com.cytavex.android.obiletpartnerapp.core.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.SeatSelectionDetailInfoArgs
import java.io.Serializable

data class SeatSelectionDetailInfoBottomSheetFragmentArgs(
  val args: SeatSelectionDetailInfoArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If the type is neither Parcelable nor Serializable, no branch runs and the returned Bundle
    // has no "args" entry.
    if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      // A null args still writes the key with a null value, so fromBundle later finds the key and
      // reads back null.
      result.putParcelable("args", this.args as? Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.putSerializable("args", this.args as? Serializable)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.set("args", this.args as? Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
      result.set("args", this.args as? Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeatSelectionDetailInfoBottomSheetFragmentArgs {
      // Uses this class's loader so the bundle can rebuild the custom argument class when it is
      // read.
      bundle.classLoader = SeatSelectionDetailInfoBottomSheetFragmentArgs::class.java.classLoader
      val __args : SeatSelectionDetailInfoArgs?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          // The cast accepts null, so a key stored with a null value produces null args.
          __args = bundle.get("args") as SeatSelectionDetailInfoArgs?
        } else {
          throw UnsupportedOperationException(SeatSelectionDetailInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return SeatSelectionDetailInfoBottomSheetFragmentArgs(__args)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SeatSelectionDetailInfoBottomSheetFragmentArgs {
      val __args : SeatSelectionDetailInfoArgs?
      if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(SeatSelectionDetailInfoArgs::class.java)) {
          // Follows the same rules as fromBundle, but reads from the handle without setting a
          // class loader.
          __args = savedStateHandle.get<SeatSelectionDetailInfoArgs?>("args")
        } else {
          throw UnsupportedOperationException(SeatSelectionDetailInfoArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __args = null
      }
      return SeatSelectionDetailInfoBottomSheetFragmentArgs(__args)
    }
  }
}
