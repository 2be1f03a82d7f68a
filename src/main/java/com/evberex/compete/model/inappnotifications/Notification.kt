/*
 * Carries one in-app notification's id, title, label, description, image and start and end dates,
 * and lets Android pass it between components inside a Parcel. writeToParcel writes the fields and
 * the Parcel constructor reads them back in the same order. CREATOR is what Android uses to
 * rebuild instances and arrays from a Parcel.
 */
package com.evberex.compete.model.inappnotifications

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val description: String,
    val end_date: String,
    val id: Int,
    val image: String,
    val label: String,
    val start_date: String,
    val title: String
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so both must change together. A null string
     * comes back as the text "null", because toString is called on the nullable result.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(end_date)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(label)
        parcel.writeString(start_date)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(parcel)
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}
