/*
 * Log event body, serialized by Gson under the annotated names and also passable between Android
 * components as a Parcelable.
 */
package com.renbedor.firstgreen.data.remote.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b

data class LogsRequest(
    @b("app")
    var appName: String? = "",

    @b("client_id")
    var uniqueIdOfAppInstance: String? = "",

    @b("event")
    var event: String? = "",

    @b("params")
    var paramsRequest: ParamsRequest? = null

): Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a 0 flag means params was null.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ParamsRequest.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appName)
        parcel.writeString(uniqueIdOfAppInstance)
        parcel.writeString(event)
        // An int flag comes before params so the reader knows whether a ParamsRequest follows: 1
        // then its fields, or 0 alone.
        paramsRequest.let {
            if (it != null) {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR because Parcelable requires a static field of that name to rebuild instances.
     */
    companion object CREATOR: Parcelable.Creator<LogsRequest> {
        override fun createFromParcel(parcel: Parcel): LogsRequest {
            return LogsRequest(parcel)
        }

        override fun newArray(size: Int): Array<LogsRequest?>  = arrayOfNulls(size)
    }
}
