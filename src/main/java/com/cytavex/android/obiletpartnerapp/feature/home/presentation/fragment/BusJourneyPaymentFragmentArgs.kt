/*
 * Converts the payment screen's single optional BusJourneyPaymentArgs to and from a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write it under the key "args". fromBundle and
 * fromSavedStateHandle read that same key back, so the string must match on both sides. A missing
 * key yields null args rather than an error.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument.BusJourneyPaymentArgs
import java.io.Serializable

data class BusJourneyPaymentFragmentArgs(
  val args: BusJourneyPaymentArgs? = null
) : NavArgs {
  @SuppressWarnings("CheckResult")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    }
    return result
  }

  @SuppressWarnings("CheckResult")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
      result.set("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
      result.set("args", this.args as Serializable?)
    }
    return result
  }

  companion object {
    /**
     * @suppress
     */
    @JvmStatic
    @SuppressWarnings("CheckResult")
    fun fromBundle(bundle: Bundle): BusJourneyPaymentFragmentArgs {
      // Points the Bundle at this class's loader so it can find the app's BusJourneyPaymentArgs
      // class when unparceling the stored value.
      bundle.classLoader = BusJourneyPaymentFragmentArgs::class.java.classLoader
      // If the key is present but holds null, the cast to the nullable type also gives null args.
      // For example, toBundle with args = null round-trips to args = null.
      val __args = if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          bundle.get("args") as BusJourneyPaymentArgs?
        } else {
          // This is reached only if BusJourneyPaymentArgs implements neither interface. The
          // message mentions Enum, but enum classes already pass the Serializable check above.
          throw UnsupportedOperationException(BusJourneyPaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        null
      }
      return BusJourneyPaymentFragmentArgs(__args)
    }

    /**
     * @suppress
     */
    @JvmStatic
    @SuppressWarnings("CheckResult")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BusJourneyPaymentFragmentArgs {
      val __args = if (savedStateHandle.contains("args")) {
        if (Parcelable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(BusJourneyPaymentArgs::class.java)) {
          // Follows the same rules as fromBundle and reads the value that toSavedStateHandle
          // stored under "args".
          savedStateHandle.get<BusJourneyPaymentArgs>("args")
        } else {
          throw UnsupportedOperationException(BusJourneyPaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        null
      }
      return BusJourneyPaymentFragmentArgs(__args)
    }
  }
}
