/*
 * Reacts to progress values for HeartMeasureActivity. A value of 0 resets the measurement:
 * animator, bar, texts, average and display. Any other value starts the 15.5-second animation once
 * and folds the value into a running average that is shown on screen.
 */
package android.daily.blood.pressure.activity

import com.bloodpressuredail.bloodpressuredail.R
import app.listeners.HeartMeasureSuccessListener

class ProgressListener(private val activity: HeartMeasureActivity) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        when (progress) {
            0 -> {
                activity.progressAnimator.removeAllListeners()
                activity.progressAnimator.cancel()

                activity.binding.progress.progress = 0

                activity.binding.primaryText.text =
                    activity.getString(R.string.measure)
                activity.binding.secondaryText.text =
                    activity.getString(R.string.measure_start_guide)

                activity.averageValue = 0

                activity.showValue(HeartMeasureActivity.INITIAL_VALUE)
            }

            else -> {
                // The isStarted guard stops repeated non-zero values from restarting the run, and
                // the success listener is attached only on start, after a reset has removed the
                // old listeners.
                if (!activity.progressAnimator.isStarted) {
                    activity.progressAnimator.start()
                    activity.progressAnimator.addListener(HeartMeasureSuccessListener(activity))
                }

                activity.binding.secondaryText.text =
                    activity.getString(R.string.wait_stable)

                // Running average of the reported values
                activity.averageValue = if (activity.averageValue == 0) progress else (activity.averageValue + progress) / 2

                activity.showValue(activity.averageValue)
            }
        }
    }
}
