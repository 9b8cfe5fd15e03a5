/*
 * Passes an optional list of journey stops and a bus-features flag as a Parcelable. The list is
 * written as a presence int, then its size, then each stop through its own writeToParcel. The
 * constructor reads the same sequence and rebuilds each stop with the Parcelize-generated creator,
 * so both sides must keep this order.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument

import android.os.Parcel
import android.os.Parcelable
import com.cytavex.android.obiletpartnerapp.core.ui.model.journey.JourneyStopUiModel
import kotlinx.parcelize.parcelableCreator

data class SeatSelectionDetailInfoArgs(
    val list: List<JourneyStopUiModel>?,
    val isBusFeatures: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { hasList ->
            if (hasList == 0) null else {
                // The ArrayList is presized from the stored count. An empty list is written as 1,0
                // and comes back as an empty list, not null.
                val size = parcel.readInt()
                ArrayList<JourneyStopUiModel>(size).apply {
                    for (
                    i in 0 until size) {
                        this.add(parcelableCreator<JourneyStopUiModel>().createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The flag is written last, so the reader reaches it only after every stop has been
        // consumed.
        parcel.writeInt(if (isBusFeatures) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeatSelectionDetailInfoArgs> {
        override fun createFromParcel(parcel: Parcel): SeatSelectionDetailInfoArgs {
            return SeatSelectionDetailInfoArgs(parcel)
        }

        override fun newArray(size: Int): Array<SeatSelectionDetailInfoArgs?> {
            return arrayOfNulls(size)
        }
    }
}
