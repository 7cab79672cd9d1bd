/*
 * Parameters of one logged event, mutable and Parcelable; the flag defaults to true and the three
 * strings to empty.
 */
package com.renbedor.firstgreen.data.remote.request

import android.os.Parcel
import android.os.Parcelable

data class ParamsRequest(
    var firstLaunch: Boolean = true,

    var event: String? = "",

    var esub: String? = "",

    var url: String? = ""

): Parcelable {

    /**
     * Reads must match writeToParcel's order: the flag, then three strings.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as an int, 1 or 0, because the parcel constructor reads it back with readInt()
        // != 0.
        parcel.writeInt(if (firstLaunch) 1 else 0)
        parcel.writeString(event)
        parcel.writeString(esub)
        parcel.writeString(url)
    }

    override fun describeContents() = 0

    /**
     * Android looks up a static field named CREATOR to rebuild a Parcelable, and this companion
     * object provides it.
     */
    companion object CREATOR: Parcelable.Creator<ParamsRequest> {
        override fun createFromParcel(parcel: Parcel): ParamsRequest {
            return ParamsRequest(parcel)
        }

        override fun newArray(size: Int): Array<ParamsRequest?>  = arrayOfNulls(size)
    }
}
