/*
 * Starts or stops the back camera for a heart measurement screen, depending on the mode passed in.
 * In mode 0 it builds an image analysis stream that feeds frames to a PulseAnalyzer, which reports
 * through a ProgressListener. It then waits for the camera provider, binds a preview and the
 * analyzer to the activity's lifecycle and turns the torch on. Any other mode only unbinds
 * everything from the provider. Binding and unbinding failures go to Helpers.wrapFailure, and
 * anything else escaping run is rethrown unchecked.
 */
package app.listeners;

import android.daily.blood.pressure.activity.HeartMeasureActivity;
import android.daily.blood.pressure.activity.ProgressListener;
import android.daily.blood.pressure.databinding.ActivityHeartMeasureBinding;
import android.util.Size;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import java.util.concurrent.Future;

import com.google.common.util.concurrent.ListenableFuture;
import app.core.Helpers;
import app.sugar.PulseAnalyzer;
import com.bloodpressuredail.bloodpressuredail.R;

public final class CameraBindTask implements Runnable {

    public final int mode;
    public final HeartMeasureActivity activity;
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public CameraBindTask(HeartMeasureActivity activity, ListenableFuture<ProcessCameraProvider> cameraProviderFuture, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public void run() {
        try {
            // Mode 0 starts measuring; every other value, not only 1, falls to the default branch
            // that stops the camera.
            switch (mode) {
                case 0: {
                    HeartMeasureActivity activity = this.activity;
                    Future cameraProviderFuture = this.cameraProviderFuture;

                    // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is still busy
                    // are dropped rather than queued, so analysis always works on the newest
                    // frame.
                    ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder()
                            .setTargetResolution(new Size(640, 480))
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                            .build();
                    imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(activity), new PulseAnalyzer(new ProgressListener(activity))); // Run on main thread

                    // get blocks until the provider future completes; if it failed, the exception
                    // reaches the outer catch rather than the toast below.
                    Object cameraProvider = cameraProviderFuture.get();
                    // Start light, camera
                    ProcessCameraProvider provider = (ProcessCameraProvider) cameraProvider;
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(((ActivityHeartMeasureBinding) activity.getBinding()).preview.getSurfaceProvider());
                    CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                    try {
                        provider.unbindAll();
                        // The torch is enabled through the camera returned by this binding, so it
                        // only turns on once binding has succeeded.
                        provider.bindToLifecycle(activity, cameraSelector, preview, imageAnalyzer).getCameraControl().enableTorch(true);
                    } catch (Throwable th) {
                        // Without the camera nothing can be measured: say so and close the screen.
                        Helpers.wrapFailure(th);
                        Toast.makeText(activity, R.string.camera_unavailable, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                    break;
                }
                default: {
                    // A failed get or unbind here is only handed to wrapFailure, and the activity
                    // stays open.
                    Future future = this.cameraProviderFuture;
                    try {
                        ((ProcessCameraProvider) future.get()).unbindAll();
                    } catch (Throwable th) {
                        Helpers.wrapFailure(th);
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Runnable.run cannot declare checked exceptions, so sneakyThrow passes them on
            // unchanged; its return value is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
