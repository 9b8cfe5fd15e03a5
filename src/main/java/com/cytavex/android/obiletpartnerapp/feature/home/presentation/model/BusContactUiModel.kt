/*
 * Carries an optional phone and address, and flattens them into a Parcel as two strings that
 * CREATOR reads back in the same order.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class BusContactUiModel(
    val phone: String? = null,
    val address: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        dest.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusContactUiModel> {
        /**
         * Reads phone, then address, matching the write order; swapping either side would mix up
         * the two fields.
         */
        override fun createFromParcel(parcel: Parcel): BusContactUiModel {
            return BusContactUiModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusContactUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
