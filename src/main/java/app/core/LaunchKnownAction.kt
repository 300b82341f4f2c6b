/*
 * Opens KnownActivity with type, index, title and image extras, starting it from appContext. Type
 * 0 passes the given index through unchanged. Any other type ignores it and derives the index from
 * the image resource instead.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.daily.blood.pressure.activity.KnownActivity
import androidx.core.os.bundleOf
import app.util.appContext
import com.bloodpressuredail.bloodpressuredail.R

class LaunchKnownAction(
    val type: Int,
    val index: Int,
    val title: String,
    val image: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            val context = appContext
            val bundle = bundleOf(
                "type" to type,
                "index" to index,
                "title" to title,
                "image" to image
            )

            val intent = Intent(context, KnownActivity::class.java)
            intent.putExtras(bundle)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return
        } else {
            val context = appContext
            // This local shadows the index property. For example, heart_image4 maps to 3, and any
            // drawable not listed maps to 0.
            val index: Int = when (image) {
                R.drawable.heart_image2 -> 1
                R.drawable.heart_image3 -> 2
                R.drawable.heart_image4 -> 3
                R.drawable.heart_image5 -> 4
                R.drawable.heart_image6 -> 5
                else -> 0
            }
            val bundle = bundleOf(
                "type" to type,
                "index" to index,
                "title" to title,
                "image" to image
            )
            val intent = Intent(context, KnownActivity::class.java)
            intent.putExtras(bundle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
