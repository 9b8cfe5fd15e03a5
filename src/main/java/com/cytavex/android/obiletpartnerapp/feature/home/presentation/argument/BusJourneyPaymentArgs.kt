/*
 * Carries an optional purchase-success flag between screens as a hand-written Parcelable. The flag
 * is written as a presence int, followed by a 0/1 value only when present. writeToParcel and the
 * Parcel constructor must therefore read and write the same sequence.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument

import android.os.Parcel
import android.os.Parcelable

data class BusJourneyPaymentArgs(
    val isPurchaseSucceeded: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readInt() != 0
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isPurchaseSucceeded == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPurchaseSucceeded!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusJourneyPaymentArgs> {
        override fun createFromParcel(parcel: Parcel): BusJourneyPaymentArgs {
            return BusJourneyPaymentArgs(parcel)
        }

        override fun newArray(size: Int): Array<BusJourneyPaymentArgs?> {
            return arrayOfNulls(size)
        }
    }


}
