/*
 * Estimates pulse rate from camera frames by averaging each frame's colour, checking that a
 * reddish fingertip covers the lens, and following the mean red level over time. analyze converts
 * the YUV planes to a mean RGB and toggles finger presence, calling reset on each change. It then
 * runs the red mean through a moving-average baseline, a low-pass filter and a five-sample
 * difference to get signal. Negative-to-positive crossings of signal become beat intervals, which
 * are filtered, stored in peaks and reduced to smoothedBpm. callback gets each rounded estimate,
 * and gets 0 when the finger is lifted while state is RUNNING; all of this state persists across
 * analyze calls.
 */
package app.sugar

import android.graphics.Color
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.roundToInt

class PulseAnalyzer(private val callback: (Int) -> Unit) : ImageAnalysis.Analyzer {
    private var isFingerOnCamera = false
    private var lastFrameTime = 0L
    private var previousFrameTime = 0L
    /**
     * Frames closer than this many milliseconds to the last processed frame are skipped;
     * previousFrameTime only advances when a frame passes, so short gaps add up.
     */
    private var minIntervalMs = 10
    private var frameInterval = 0L
    private var smoothedValue = 0f
    /**
     * Newest-first window of filtered values; analyze briefly grows it to six entries and trims it
     * back to five.
     */
    private var samples = arrayListOf<Float>()
    private var signal = 0f

    /**
     * -1 until the first accepted beat; estimates are only reported from the fourth accepted beat
     * (beatCount 3) on.
     */
    private var beatCount = -1
    private var isCalibrated = false

    var heartRate: Int = 0
    private var smoothedBpm = 0f
    /**
     * Beat rates in bpm, oldest first, capped at five entries once beatCount reaches 3.
     */
    private val peaks = arrayListOf<Float>()
    /**
     * Ascending copy of peaks, refreshed only when a beat is stored at beatCount 3 or more, so the
     * outlier checks see it as it was at an earlier beat.
     */
    private var sortedPeaks = listOf<Float>()

    private var lastPeak = 0L
    private var lastValley = 0L
    private var maxSignal = 0f
    private var minSignal = 0f
    private var trend = 0
    private var previousTrend = trend

    /**
     * Set while a frame is being processed; a frame that finds it set is skipped but still closed.
     */
    private val busy = AtomicBoolean(false)
    /**
     * Allowed distance in bpm between a beat rate and smoothedBpm before peaks entries are
     * clamped.
     */
    private val PEAK_THRESHOLD = 2.5f

    private var state = STATE_COUNTING

    init {
        // Five zeros, so samples[4] exists on the first filtered frame.
        samples.add(0f)
        samples.add(0f)
        samples.add(0f)
        samples.add(0f)
        samples.add(0f)
    }

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        val planes = image.planes

        val yBuffer: ByteBuffer = planes[0].buffer // Y
        val uBuffer: ByteBuffer = image.planes[1].buffer // U
        val vBuffer: ByteBuffer = image.planes[2].buffer // V

        val ySize = yBuffer.remaining()
        val uSize = uBuffer.remaining()
        val vSize = vBuffer.remaining()

        // Holds the luma plane, then the V plane, then the U plane; the loop below reads each
        // chroma pair with V first and U at the next byte.
        val nv21 = ByteArray(ySize + uSize + vSize)

        //U and V are swapped
        yBuffer[nv21, 0, ySize]
        vBuffer[nv21, ySize, vSize]
        uBuffer[nv21, ySize + vSize, uSize]

        if (busy.compareAndSet(false, true)) {
            val width = image.width
            val height = image.height
            val bytesNV12 = nv21.copyOf()

            val total = width * height
            val rgb = intArrayOf(0, 0, 0)

            // Fixed-point YUV to RGB coefficients
            val Yi = 1192

            val Vr = 1634
            val Vg = 833
            val Ub = 2066
            val Ug = 400

            // Clamping to 0..262143 keeps each channel within 18 bits, which the shifts below cut
            // to 8 bits: red by shl 6 into bits 16..23, green by shr 2 into bits 8..15, blue by
            // shr 10.
            val max = 262143
            var pos = 0
            var x = 0
            var y = 0

            // Sum the RGB values of all pixels
            while (x < width) {
                var v = 0
                // pos walks the luma bytes in order, one per pixel. For each x, uvIndex starts at
                // total + (x / 2) * height and moves on two bytes on every even y, so one chroma
                // pair serves two consecutive y values.
                var uvIndex = (x shr 1) * height + total
                var y1 = 0
                var u = 0

                while (y < height) {
                    // Luma below 16 leaves y1 at 0, because y1 is reset after every pixel; a byte
                    // of 10 gives -6 and is treated as black.
                    val luma = (bytesNV12[pos].toInt() and 0xff) - 16
                    if (luma >= 0) y1 = luma

                    if ((y and 1) == 0) {
                        u = (bytesNV12[uvIndex + 1].toInt() and 0xff) - 128
                        v = (bytesNV12[uvIndex].toInt() and 0xff) - 128
                        uvIndex += 2
                    }

                    val yScaled = y1 * Yi
                    var RT = v * Vr + yScaled
                    var GT = yScaled - v * Vg - u * Ug
                    var BT = u * Ub + yScaled

                    if (RT < 0) {
                        RT = 0
                    } else if (RT > max) {
                        RT = max
                    }
                    if (GT < 0) {
                        GT = 0
                    } else if (GT > max) {
                        GT = max
                    }
                    if (BT < 0) {
                        BT = 0
                    } else if (BT > max) {
                        BT = max
                    }

                    val color = ((BT shr 10) and 0xff) or
                            (0xff000000.toInt() or ((RT shl 6) and 0xff0000) or ((GT shr 2) and 0xff00))

                    rgb[0] = rgb[0] + ((color shr 16) and 0xFF)
                    rgb[1] = rgb[1] + ((color shr 8) and 0xFF)
                    rgb[2] = rgb[2] + (color and 0xFF)

                    y++
                    pos++
                    y1 = 0
                }
                x++
                y = 0
            }

            // Integer mean per channel over all width * height pixels, each in 0..255.
            rgb[0] = rgb[0] / total
            rgb[1] = rgb[1] / total
            rgb[2] = rgb[2] / total

            lastFrameTime = System.currentTimeMillis()
            val hsv = FloatArray(3)
            val red: Int = rgb[0]
            val green: Int = rgb[1]
            val blue: Int = rgb[2]

            Color.RGBToHSV(red, green, blue, hsv)

            // Entering the finger state clears all filter and beat state, so the new contact
            // starts from empty history.
            if (!isFingerOnCamera && isFingerDetected(hsv, rgb)) {
                reset()
                isFingerOnCamera = true
            }

            // Losing the finger clears state again, and reports 0 only if state was RUNNING.
            if (isFingerOnCamera && !isFingerDetected(hsv, rgb)) {
                isFingerOnCamera = false
                reset()
                isCalibrated = false


                if (state == STATE_RUNNING) {
                    state = STATE_DETECTED
                    heartRate = 0
                    callback(heartRate)
                }
            } else if (isFingerOnCamera) {
                // Right after reset previousFrameTime is 0, so this interval is the whole clock
                // value, fcut1 comes out at about 1 and smoothedValue jumps straight to the
                // current red mean.
                frameInterval = lastFrameTime - previousFrameTime

                if (frameInterval > minIntervalMs) {
                    // Exponential moving average of the red channel, used as the baseline
                    val fcut1 = 1.0f - exp(frameInterval * -3.141593 / 1000.0).toFloat()
                    smoothedValue = (1.0f - fcut1) * smoothedValue + rgb[0] * fcut1 // EMA-Smoothed Value

                    // Low-pass filtering of the baseline-removed value
                    val fcut = 1.0f - exp(frameInterval * -17.592919 / 1000.0).toFloat()

                    val highPass =
                        (rgb[0] - smoothedValue) * fcut + samples[0] * (1f - fcut) // EMA-Filtered Value

                    samples.add(0, highPass) // add new element to first position in list

                    // Derivative over the last five samples
                    signal = 2 * samples[0] + samples[1] - samples[3] - 2 * samples[4]
                    samples.removeLastOrNull() // remove last element from list

                    previousFrameTime = lastFrameTime

                    // state only becomes RUNNING once a beat has been accepted and heartRate holds
                    // a non-zero estimate.
                    if (beatCount == -1) {
                        state = STATE_COUNTING
                    } else {
                        if (state != STATE_RUNNING && state != STATE_COMPLETE && heartRate != 0) {
                            state = STATE_RUNNING
                        }
                    }

                    if (!isCalibrated && beatCount >= 0 && abs(signal) < 25) {
                        isCalibrated = true
                    }

                    // maxSignal holds the highest value since the last valley and minSignal the
                    // lowest since the last peak; each is cleared at the opposite crossing.
                    if (signal >= 0) {
                        trend = 0 // upward
                        if (signal > maxSignal) {
                            maxSignal = signal
                        }
                    } else {
                        trend = 1 // downward
                        if (signal < minSignal) {
                            minSignal = signal
                        }
                    }

                    // peak when trend changes from - to +
                    if (trend == 0 && previousTrend == 1) {
                        // Calculate interval between this peak and the last
                        val interval = lastFrameTime - lastPeak

                        // A crossing counts as a beat only if the dip since the last peak lay
                        // between -25 and -0.1, the swing from minSignal to maxSignal exceeded
                        // 0.3, and a valley came after the last peak.
                        if (minSignal < -0.1f) { // filter small values
                            if (minSignal > -25) {
                                if (maxSignal - minSignal > 0.3f) {
                                    if (lastValley > lastPeak) { // Check if valley occurred after last peak
                                        // peak is found
                                        val bpm = 60000 / interval

                                        // interval is in ms, so 750 ms gives 80 bpm. Right after
                                        // reset lastPeak is 0, so bpm comes out as 0 and the first
                                        // crossing only sets lastPeak.
                                        if (bpm < 220 && bpm >= 41) {
                                            beatCount++ // increase peak count

                                            val absolutePeakBpm = 60000.0f / interval

                                            // Check if this peak is significantly higher than recent peaks
                                            if (beatCount > 5 && sortedPeaks.size > 2) {
                                                // If the new rate and the two highest sorted rates
                                                // all sit at least PEAK_THRESHOLD above smoothedBpm,
                                                // the earliest such entry in peaks is lowered to
                                                // smoothedBpm + PEAK_THRESHOLD.
                                                if (absolutePeakBpm - smoothedBpm >= PEAK_THRESHOLD) {
                                                    if (sortedPeaks.last() - smoothedBpm >= PEAK_THRESHOLD) {
                                                        if (sortedPeaks[sortedPeaks.size - 1 - 1] - smoothedBpm >= PEAK_THRESHOLD) {
                                                            val peaksIter = peaks.listIterator(peaks.size)

                                                            var smallestIndex = 0
                                                            // Walking backwards and overwriting leaves
                                                            // smallestIndex at the lowest qualifying index;
                                                            // nextIndex after previous is the index of the
                                                            // element just returned.
                                                            while (peaksIter.hasPrevious()) {
                                                                if (peaksIter.previous() - smoothedBpm >= PEAK_THRESHOLD) {
                                                                    smallestIndex = peaksIter.nextIndex()
                                                                }
                                                            }

                                                            if (smallestIndex != -1) {
                                                                peaks[smallestIndex] =
                                                                    smoothedBpm + PEAK_THRESHOLD
                                                            }
                                                        }
                                                    }
                                                }

                                                // Also cap peaks that are too low (below smoothedBpm - threshold)
                                                if (smoothedBpm - absolutePeakBpm >= PEAK_THRESHOLD && smoothedBpm - sortedPeaks[0] >= PEAK_THRESHOLD && smoothedBpm - sortedPeaks[1] >= PEAK_THRESHOLD) {
                                                    // Mirror case: when the new rate and the two lowest
                                                    // sorted rates are all that far below, the earliest
                                                    // low entry is raised to smoothedBpm -
                                                    // PEAK_THRESHOLD.
                                                    val firstIndex =
                                                        peaks.indexOfFirst { smoothedBpm - it >= PEAK_THRESHOLD }
                                                    if (firstIndex != -1) {
                                                        peaks[firstIndex] = smoothedBpm - PEAK_THRESHOLD
                                                    }
                                                }
                                            }

                                            // Trimming only starts at beatCount 3, when the list
                                            // holds four entries from beats 0 to 3.
                                            peaks.add(absolutePeakBpm)

                                            if (beatCount >= 3) {
                                                if (peaks.size > 5) {
                                                    peaks.removeAt(0)
                                                }

                                                sortedPeaks = when {
                                                    peaks.size > 1 -> peaks.toTypedArray()
                                                        .apply { sort() }
                                                        .toList()

                                                    peaks.size == 0 -> listOf()
                                                    else -> listOf(peaks[0])
                                                }

                                                // With five entries this picks the median, so [70,
                                                // 72, 75, 78, 90] gives 75. With four entries it
                                                // picks the second smallest, and with three or fewer
                                                // it gives 0.
                                                val preRateBpm = if (peaks.size > 3) {
                                                    sortedPeaks[peaks.size - 3]
                                                } else 0f

                                                // The fourth accepted beat seeds smoothedBpm
                                                // directly. Later beats blend 40% new with 60% old:
                                                // 72 followed by 80 gives 75.2, reported as 75.
                                                if (beatCount == 3) {
                                                    smoothedBpm = preRateBpm

                                                    heartRate =
                                                        if (smoothedBpm.isNaN()) 0 else smoothedBpm.roundToInt()
                                                    callback(heartRate)
                                                } else {
                                                    smoothedBpm =
                                                        preRateBpm * 0.4f + smoothedBpm * 0.6f

                                                    heartRate =
                                                        if (smoothedBpm.isNaN()) 0 else smoothedBpm.roundToInt()
                                                    callback(heartRate)
                                                }
                                            }

                                            lastPeak = lastFrameTime
                                            minSignal = 0f

                                        }
                                    }
                                }
                            }
                        }

                        // Every negative-to-positive crossing, accepted or not, restarts the
                        // interval and the dip tracking, so a rejected crossing still counts as
                        // the previous peak.
                        lastPeak = lastFrameTime
                        minSignal = 0f
                    } else if (trend == 1 && previousTrend == 0) {
                        // Marks the valley that lets the next crossing count, and restarts the
                        // rise tracking.
                        lastValley = lastFrameTime
                        maxSignal = 0f
                    }

                    previousTrend = trend
                }
            }

            busy.set(false)
        }
        // Every frame is closed, processed or not, because ImageAnalysis does not deliver further
        // frames until each one is closed.
        image.close()
    }

    /**
     * Clears filter and beat state but leaves heartRate, state, isFingerOnCamera and sortedPeaks
     * as they are; samples keeps its five slots, zeroed.
     */
    fun reset() {
        isCalibrated = false
        beatCount = -1
        trend = 0
        previousTrend = trend
        previousFrameTime = 0L
        smoothedValue = 0f
        minSignal = 0f
        maxSignal = 0f
        lastPeak = 0L
        lastValley = 0L
        smoothedBpm = 0f
        peaks.clear()
        samples.fill(0f)
        signal = 0f
    }

    companion object {
        private const val STATE_COUNTING = 0
        private const val STATE_RUNNING = 1
        private const val STATE_DETECTED = 2
        private const val STATE_COMPLETE = 3

        /**
         * Hue is in degrees, and saturation and value are in 0..1, as Color.RGBToHSV gives them. A
         * mean of (200, 30, 20) gives hue ≈ 3, S 0.9 and V ≈ 0.78, sum 1.68, so it counts as a
         * finger.
         */
        private fun isFingerDetected(hsv: FloatArray, rgb: IntArray): Boolean {
            // A red hue (0..30 or 330..360), some red, and enough saturation plus brightness.
            return (0 <= hsv[0] && hsv[0] <= 30 || 330 <= hsv[0] && hsv[0] <= 360) && rgb[0] > 5.0 && hsv[1] + hsv[2] > 1.0f
        }
    }
}
