/*
 * Runs the camera-based heart-rate measurement screen. On every resume it checks the camera
 * permission. If the permission is missing it asks for it, and it closes the screen if the user
 * refuses. Once the permission is held, it posts a CameraBindTask with flag 0 onto the
 * camera-provider future. On pause it cancels the progress animation, resets the bar, shows the
 * mark view again and posts a CameraBindTask with flag 1. ProgressListener drives progressAnimator
 * and averageValue from outside, and showValue renders each reading.
 */
package android.daily.blood.pressure.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.pm.PackageManager
import android.daily.blood.pressure.databinding.ActivityHeartMeasureBinding
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bloodpressuredail.bloodpressuredail.R
import app.core.logMessage
import java.text.DecimalFormat
import app.listeners.BaseBindingActivity
import app.listeners.CameraBindTask
import app.listeners.HeartMeasureBackClick
import app.listeners.OpenHowToMeasureClick

class HeartMeasureActivity : BaseBindingActivity<ActivityHeartMeasureBinding>(){
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivityHeartMeasureBinding.inflate(inflater)
    }

    /**
     * Running average of the reported readings, where 0 means no reading yet; ProgressListener
     * updates it and resets it.
     */
    var averageValue = 0

    /**
     * Moves the bar from 0 to 1000 at a constant rate over 15.5 seconds. It is lazy so that
     * binding already exists when it is first used, and the same animator is reused across runs by
     * cancelling it rather than recreating it.
     */
    val progressAnimator by lazy {
        ObjectAnimator.ofInt(binding.progress, "progress", 0, 1000).apply {
            duration = 15500
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCamera()
        } else {
            finish()
        }
    }

    override fun init() {
        window.statusBarColor = Color.WHITE

        // Starts the display at "00" followed by the unit.
        showValue(INITIAL_VALUE)

        binding.cancel.setOnClickListener(HeartMeasureBackClick(this))
        binding.howToMeasure.setOnClickListener(OpenHowToMeasureClick(this))

        "heart_measure_view".logMessage()
    }

    fun showValue(value: Int) {
        // The "00" pattern pads to at least two digits, so 7 shows as "07" and 123 stays "123".
        val decimalFormat = DecimalFormat("00")

        binding.heartCount.text = SpannableStringBuilder().apply {
            append(decimalFormat.format(value))

            // The unit suffix is drawn at a fifth of the number's size
            val start = length
            append(getString(R.string.bpm))
            setSpan(
                RelativeSizeSpan(0.2f),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
    }

    fun startCamera() {
        // Any exception thrown while hiding the mark or requesting the provider is caught and
        // discarded.
        runCatching {

            // The mark is hidden while the camera runs; onPause makes it visible again.
            binding.viewMark.visibility = View.GONE

            // The task runs on the main thread once the provider future completes.
            ProcessCameraProvider.getInstance(this).apply {
                addListener(
                    CameraBindTask(this@HeartMeasureActivity, this, 0),
                    ContextCompat.getMainExecutor(this@HeartMeasureActivity)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Listeners are removed before cancel() because cancelling also sends an end event, which
        // would otherwise reach HeartMeasureSuccessListener.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()

        binding.progress.progress = 0

        binding.viewMark.visibility = View.VISIBLE

        ProcessCameraProvider.getInstance(this).apply {
            addListener(
                CameraBindTask(this@HeartMeasureActivity, this, 1),
                ContextCompat.getMainExecutor(this@HeartMeasureActivity)
            )
        }
    }

    override fun onResume() {
        super.onResume()

        when {
            // This runs on every resume, so the camera is set up again after each pause, and the
            // permission is asked for again if it is still missing.
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }

            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
