/*
 * Packs the state of a bus search screen into a Parcelable with hand-written serialization.
 * writeToParcel emits the fields in declaration order, and the Parcel constructor consumes them in
 * that same order. Adding, removing or reordering a field means changing both sides identically,
 * or every later field is read from the wrong position.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.argument

import android.os.Parcel
import android.os.Parcelable
import com.cytavex.android.obiletpartnerapp.feature.home.presentation.model.BusStationUiModel
import java.util.Calendar

data class SearchBusArgs(
    val isFromWhere: Boolean? = null,
    val isFullScreen: Boolean? = null,
    val selectedBusStation: BusStationUiModel? = null,
    val selectedDate: Calendar? = null,
    val selectedDateString: String? = null,
    val isInstantSearchOn: Boolean? = null,
    val maximumDate: Calendar? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        when (parcel.readInt()) {
            0 -> null
            else -> BusStationUiModel.CREATOR.createFromParcel(parcel)
        },
        parcel.readSerializable() as Calendar?,
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        parcel.readSerializable() as Calendar?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (isFromWhere == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFromWhere!!) 1 else 0)
        }

        if (isFullScreen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFullScreen!!) 1 else 0)
        }

        if (selectedBusStation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The outer flags are passed through so the nested station writes under the same
            // context as these args.
            selectedBusStation.writeToParcel(parcel, flags)
        }

        parcel.writeSerializable(selectedDate)
        parcel.writeString(selectedDateString)
        if (isInstantSearchOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isInstantSearchOn!!) 1 else 0)
        }

        parcel.writeSerializable(maximumDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBusArgs> {
        override fun createFromParcel(parcel: Parcel): SearchBusArgs {
            return SearchBusArgs(parcel)
        }

        override fun newArray(size: Int): Array<SearchBusArgs?> {
            return arrayOfNulls(size)
        }
    }
}
