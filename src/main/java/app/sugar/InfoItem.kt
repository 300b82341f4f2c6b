/*
 * Makes InfoItem, a title number plus a list of content numbers, Parcelable. writeToParcel writes
 * the title, then the list size, then each entry. createFromParcel reads them back in that same
 * order.
 */
package app.sugar

import android.os.Parcel
import android.os.Parcelable

data class InfoItem(
    val title: Int,
    val content: List<Int>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InfoItem> {
        override fun createFromParcel(parcel: Parcel): InfoItem {
            // Reads must follow the write order exactly, or values land in the wrong fields.
            val title: Int = parcel.readInt()
            val contentSize: Int = parcel.readInt()
            val content = ArrayList<Int>(contentSize)
            for (i in 0 until contentSize) {
                content.add(parcel.readInt())
            }
            return InfoItem(title, content)
        }

        override fun newArray(size: Int): Array<InfoItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        out.writeInt(content.size)
        for (part in content) {
            out.writeInt(part)
        }
    }
}
