/*
 * Describes the two kinds of reminder notification as parcelable singletons. Each carries a
 * notification id, an icon and a text resource, and builds an intent that opens StartActivity with
 * a "toType" extra. NotifyManager reads these fields and puts the object into a broadcast intent.
 * NotifyReceiver reads the object back from that intent and shows the same notification again.
 */
package notify

import android.content.Intent
import android.daily.blood.pressure.activity.StartActivity
import android.os.Parcel
import android.os.Parcelable
import app.context.AppContext
import com.bloodpressuredail.bloodpressuredail.R

sealed class NotifyInfo(
    val notifyId:Int,
    val iconRes:Int,
    val textRes:Int,
):Parcelable{

    /**
     * Each call returns a new Intent. NotifyManager calls this twice for every notification it
     * builds.
     */
    abstract fun createIntent(): Intent

    /**
     * The private constructor and the companion instance keep one BloodNotify in the process.
     * Because notifyId is fixed, a newer blood notification replaces an older one that is still
     * shown.
     */
    class BloodNotify private constructor(): NotifyInfo(
        notifyId = 43890,
        iconRes = R.drawable.notify_blood,
        textRes = R.string.notify_blood_content
    ){
        override fun createIntent(): Intent {
            return Intent(AppContext.get(),StartActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.putExtra("fromNotify",true)
                it.putExtra("toType",0)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes one int only, because the object carries no state. createFromParcel consumes
            // that int and returns the existing instance, so unparceling never creates a second
            // BloodNotify.
            out.writeInt(1)
        }
        companion object {
            val instance = BloodNotify()
            @JvmField
            val CREATOR: Parcelable.Creator<BloodNotify> =
                object : Parcelable.Creator<BloodNotify> {
                    override fun createFromParcel(parcel: Parcel): BloodNotify {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int): Array<BloodNotify?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Same shape as BloodNotify. It differs only in its id, its resources and a toType value of 1.
     */
    class HeartNotify private constructor(): NotifyInfo(
        notifyId = 48324,
        iconRes = R.drawable.notify_heart,
        textRes = R.string.notify_heart_content
    ){
        override fun createIntent(): Intent {
            return Intent(AppContext.get(),StartActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.putExtra("fromNotify",true)
                it.putExtra("toType",1)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            val instance = HeartNotify()
            @JvmField
            val CREATOR: Parcelable.Creator<HeartNotify> =
                object : Parcelable.Creator<HeartNotify> {
                    override fun createFromParcel(parcel: Parcel): HeartNotify {
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int): Array<HeartNotify?> = arrayOfNulls(size)
                }
        }
    }
}
