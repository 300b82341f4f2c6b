package app.listeners

import android.daily.blood.pressure.activity.HeartAddActivity
import android.daily.blood.pressure.databinding.ActivityHeartAddBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Click action for the add screen: it ignores a blank heart rate field and otherwise saves in a
 * coroutine bound to the activity's lifecycle.
 */
class SaveOnClickAction(private val activity: HeartAddActivity) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding as ActivityHeartAddBinding
        val rate = binding.heartCount.text
        // Text that is not blank but not numeric still passes here and fails later, when
        // SaveHeartRecord parses it.
        if (rate.isNullOrBlank()) {
            return
        }
        activity.lifecycleScope.launch {
            SaveHeartRecord(activity).save()
        }
    }

}
