/*
 * Describes a station by id, name, platform, contact, position and update text, and makes it
 * Parcelable by writing each field in turn and reading them back in the same order. The nested
 * contact and position models are written inline through their own writeToParcel and read through
 * their CREATOR, so the station's stream embeds theirs directly. Strings go in without flags,
 * since the Parcel string methods carry null themselves.
 */
package com.cytavex.android.obiletpartnerapp.feature.home.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class BusStationUiModel(
    val id: Int? = null,
    val name: String? = null,
    val platform: String? = null,
    val contact: BusContactUiModel? = null,
    val position: BusPositionUiModel? = null,
    val updated: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeString(platform)
        if (contact == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the contact's fields into this same Parcel right after its flag, so the
            // reader must consume them before it reads the position flag.
            contact.writeToParcel(dest, flags)
        }
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            position.writeToParcel(dest, flags)
        }
        dest.writeString(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusStationUiModel> {
        override fun createFromParcel(parcel: Parcel): BusStationUiModel {
            return BusStationUiModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BusContactUiModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BusPositionUiModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusStationUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
