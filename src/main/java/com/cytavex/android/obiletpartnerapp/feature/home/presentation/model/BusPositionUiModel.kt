/*
 * Carries an optional latitude and longitude and writes them to a Parcel, guarding each with an
 * int flag because a Double slot cannot hold null.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class BusPositionUiModel(
    val lat: Double? = null,
    val lon: Double? = null
) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (lat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lat)
        }
        if (lon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusPositionUiModel> {
        override fun createFromParcel(parcel: Parcel): BusPositionUiModel {
            // Each flag is read before its double, so reads must follow the write order exactly;
            // for example, lat null and lon 2.5 write 0, 1, 2.5 and read back as null, 2.5.
            return BusPositionUiModel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BusPositionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
