package app.blood.dao

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room assign the next key on insert. Passing an existing id through the
 * REPLACE insert overwrites that row instead.
 */
@Entity
data class AlarmInfo(
    @ColumnInfo(name = "hour") var hour: Int = 0,
    @ColumnInfo(name = "minute") var minute: Int = 0,
    @ColumnInfo(name = "type") var type: Int = 0,
    @ColumnInfo(name = "one") var one: Boolean = true,
    @ColumnInfo(name = "two") var two: Boolean = true,
    @ColumnInfo(name = "three") var three: Boolean = true,
    @ColumnInfo(name = "four") var four: Boolean = true,
    @ColumnInfo(name = "five") var five: Boolean = true,
    @ColumnInfo(name = "six") var six: Boolean = true,
    @ColumnInfo(name = "seven") var seven: Boolean = true,
    @ColumnInfo(name = "latestNotifyDate") var notifyDate: String = "",
    @ColumnInfo(name = "createTime") var createTime: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0L,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmInfo> =AlarmInfoCreator()
    }

    class AlarmInfoCreator: Parcelable.Creator<AlarmInfo>{
        /**
         * Reads the fields in the order writeToParcel writes them. Each Boolean travels as an Int,
         * so any non-zero value reads back as true. notifyDate was written as a non-null String,
         * so the !! holds for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = AlarmInfo(
            parcel.readInt(),parcel.readInt(),
            parcel.readInt(),parcel.readInt().run{this!=0},
            parcel.readInt().run{this!=0},parcel.readInt().run{this!=0},
            parcel.readInt().run{this!=0},parcel.readInt().run{this!=0},
            parcel.readInt().run{this!=0},parcel.readInt().run{this!=0},
            parcel.readString()!!,parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<AlarmInfo>(size)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is AlarmInfo) return other.hour == hour && other.minute == minute && other.type == type && other.one == one && other.two == two && other.three == three && other.four == four && other.five == five && other.six == six && other.seven == seven && other.notifyDate == notifyDate && other.createTime == createTime && other.id == id
        else return false
    }

    override fun hashCode(): Int {
        var result = hour
        result = 31 * result + minute
        result = 31 * result + type
        result = 31 * result + (if (one) 1 else 0)
        result = 31 * result + (if (two) 1 else 0)
        result = 31 * result + (if (three) 1 else 0)
        result = 31 * result + (if (four) 1 else 0)
        result = 31 * result + (if (five) 1 else 0)
        result = 31 * result + (if (six) 1 else 0)
        result = 31 * result + (if (seven) 1 else 0)
        result = 31 * result + notifyDate.hashCode()
        // Folds the 64-bit value into 32 bits by xor-ing its high and low halves, which gives the
        // same result as Long.hashCode.
        result = 31 * result + (createTime xor (createTime ushr 32)).toInt()
        result = 31 * result + (id xor (id ushr 32)).toInt()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hour)
        out.writeInt(minute)
        out.writeInt(type)
        // Booleans are written as 1 or 0, and createFromParcel maps them back with != 0.
        out.writeInt(one.run{if(this) 1 else 0})
        out.writeInt(two.run{if(this) 1 else 0})
        out.writeInt(three.run{if(this) 1 else 0})
        out.writeInt(four.run{if(this) 1 else 0})
        out.writeInt(five.run{if(this) 1 else 0})
        out.writeInt(six.run{if(this) 1 else 0})
        out.writeInt(seven.run{if(this) 1 else 0})
        out.writeString(notifyDate)
        out.writeLong(createTime)
        out.writeLong(id)
    }

    override fun toString() = "AlarmInfo(hour=$hour, minute=$minute, type=$type, one=$one, two=$two, three=$three, four=$four, five=$five, six=$six, seven=$seven, notifyDate=$notifyDate, createTime=$createTime, id=$id)"
}
