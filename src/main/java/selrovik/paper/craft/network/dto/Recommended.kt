/*
 * Carries one recommended app and makes it Parcelable, so it can be written to a Parcel and
 * rebuilt through CREATOR. writeToParcel and the Parcel constructor must use the same field order:
 * id, description, appLink, imageName.
 */
package selrovik.paper.craft.network.dto

import android.os.Parcel
import android.os.Parcelable

data class Recommended(
    val id: Int,
    val description: String,
    val appLink: String,
    val imageName: String
):Parcelable {
    /**
     * Reads the fields back in the order they were written; a null string becomes "" because the
     * fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(description)
        parcel.writeString(appLink)
        parcel.writeString(imageName)
    }

    companion object CREATOR : Parcelable.Creator<Recommended> {
        override fun createFromParcel(parcel: Parcel): Recommended {
            return Recommended(parcel)
        }

        override fun newArray(size: Int): Array<Recommended?> {
            return arrayOfNulls(size)
        }
    }
}
