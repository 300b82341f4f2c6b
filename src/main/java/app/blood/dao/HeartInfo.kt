/*
 * Stores one heart rate reading as a Room row and passes it between components as a Parcelable.
 * Defaults are evaluated at construction: age and sex come from AppSettings, time and createTime
 * from the current clock, and date from the start of the current day. writeToParcel and
 * HeartInfoCreator share one field order, four Ints then four Longs, which matches the
 * constructor. equals and hashCode compare all eight fields.
 */
package app.blood.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import util.AppSettings
import java.util.Calendar

/**
 * date holds the epoch milliseconds of local midnight, so readings from the same calendar day
 * share one value. For example, a reading created at 14:35:12.500 gets that day's 00:00:00.000.
 */
@Entity(tableName = "HeartInfo")
class HeartInfo(
    @ColumnInfo(name = "heart") @JvmField var heart: Int = 0,
    @ColumnInfo(name = "age") @JvmField var age: Int = AppSettings.age(),
    @ColumnInfo(name = "sex") @JvmField var sex: Int = AppSettings.sex(),
    @ColumnInfo(name = "state") @JvmField var state: Int = 0,
    @ColumnInfo(name = "time") @JvmField var time: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "createTime") @JvmField var createTime: Long = System.currentTimeMillis(),
    // start of the current day
    @ColumnInfo(name = "date") @JvmField var date: Long = Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        timeInMillis
    },
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val id: Long = 0L
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeartInfo> = HeartInfoCreator()
    }

    class HeartInfoCreator : Parcelable.Creator<HeartInfo> {
        /**
         * Reads the fields in writeToParcel order. The four Longs go to time, createTime, date and
         * id in that sequence, so reordering any write would silently shift them into the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel) = HeartInfo(
            parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
            parcel.readLong(), parcel.readLong(),
            parcel.readLong(), parcel.readLong(),
        )

        override fun newArray(size: Int) = arrayOfNulls<HeartInfo>(size)
    }

    override fun describeContents() = 0
    override fun toString() = "HeartInfo(heart=$heart, age=$age, sex=$sex, state=$state, time=$time, createTime=$createTime, date=$date, id=$id)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeartInfo) return false

        if (heart != other.heart) return false
        if (age != other.age) return false
        if (sex != other.sex) return false
        if (state != other.state) return false
        if (time != other.time) return false
        if (createTime != other.createTime) return false
        if (date != other.date) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = heart
        result = 31 * result + age
        result = 31 * result + sex
        result = 31 * result + state
        // Each Long is folded to 32 bits by xor-ing its high and low halves.
        result = 31 * result + (time xor (time ushr 32)).toInt()
        result = 31 * result + (createTime xor (createTime ushr 32)).toInt()
        result = 31 * result + (date xor (date ushr 32)).toInt()
        result = 31 * result + (id xor (id ushr 32)).toInt()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(heart)
        out.writeInt(age)
        out.writeInt(sex)
        out.writeInt(state)
        out.writeLong(time)
        out.writeLong(createTime)
        out.writeLong(date)
        out.writeLong(id)
    }
}
