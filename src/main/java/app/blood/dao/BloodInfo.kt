/*
 * Stores one blood pressure reading as a Room row and also passes it between components as a
 * Parcelable. The fields carry @JvmField, so Room and the parcel code access them directly.
 * writeToParcel and BloodInfoCreator use the constructor's field order: three Ints, then two
 * Strings, then two Longs. equals and hashCode compare every field, including id and createTime.
 */
package app.blood.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * time and date are plain strings, and BloodDao groups and sorts on date as text. An id of 0 asks
 * Room to generate one on insert.
 */
@Entity
class BloodInfo(
    @ColumnInfo(name = "sys") @JvmField var systolic: Int = 90,
    @ColumnInfo(name = "dia") @JvmField var diastolic: Int = 75,
    @ColumnInfo(name = "pul") @JvmField var pulse: Int = 70,
    @ColumnInfo(name = "time") @JvmField var time: String = "",
    @ColumnInfo(name = "date") @JvmField var date: String = "",
    @ColumnInfo(name = "createTime") @JvmField var createTime: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val id: Long = 0L,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloodInfo> =BloodInfoCreator()
    }

    class BloodInfoCreator: Parcelable.Creator<BloodInfo>{
        /**
         * Must read exactly as writeToParcel writes. The !! calls rely on time and date having
         * been written as non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = BloodInfo(
            parcel.readInt(),parcel.readInt(),parcel.readInt(),
            parcel.readString()!!,parcel.readString()!!,
            parcel.readLong(),parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<BloodInfo>(size)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BloodInfo) return false

        if (systolic != other.systolic) return false
        if (diastolic != other.diastolic) return false
        if (pulse != other.pulse) return false
        if (time != other.time) return false
        if (date != other.date) return false
        if (createTime != other.createTime) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = systolic
        result = 31 * result + diastolic
        result = 31 * result + pulse
        result = 31 * result + time.hashCode()
        result = 31 * result + date.hashCode()
        // Each Long field is folded to 32 bits by xor-ing its high and low halves before it is
        // mixed in.
        result = 31 * result + (createTime xor (createTime ushr 32)).toInt()
        result = 31 * result + (id xor (id ushr 32)).toInt()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(systolic)
        out.writeInt(diastolic)
        out.writeInt(pulse)
        out.writeString(time)
        out.writeString(date)
        out.writeLong(createTime)
        out.writeLong(id)
    }

    override fun toString() = "BloodInfo(systolic=$systolic, diastolic=$diastolic, pulse=$pulse, time=$time, date=$date, createTime=$createTime, id=$id)"
}
