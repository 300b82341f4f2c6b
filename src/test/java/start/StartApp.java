/*
 * Nothing is asserted, so only a failure during start-up fails this run. The launcher activity is
 * found by asking the package manager to resolve a MAIN/LAUNCHER intent limited to this package.
 * The one activity the launcher starts within 15 s of looper time, if any, is then built from its
 * recorded intent. show lays out, draws and saves each window, and printTexts walks its view tree
 * depth first.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host (Robolectric), as a device would: the App from the manifest, then the
 * launcher activity, then the screen it goes on to. Each screen is written as a PNG under target/
 * and its visible texts are printed. Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launch, 0);
    // The first match is taken, so an app with no launcher activity makes get(0) throw.
    Class<?> launcher = Class.forName(found.get(0).activityInfo.name);
    Activity first = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    show(first, "target/start-1.png");
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    // Only one started intent is read, so a screen that starts two others gets just one of them
    // drawn.
    Intent next = shadowOf(first).getNextStartedActivity();
    if (next != null) {
      Class<?> cls = Class.forName(next.getComponent().getClassName());
      show(Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get(), "target/start-2.png");
    }
  }

  private static void show(Activity activity, String png) throws Exception {
    View root = activity.getWindow().getDecorView();
    // EXACTLY specs force the decor view to 1080 by 1920, whatever size its layout asks for.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    // The class's NATIVE graphics mode is what makes this draw real pixels.
    root.draw(new Canvas(bitmap));
    // The target folder must already exist, or FileOutputStream throws.
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
    printTexts(root);
  }

  private static void printTexts(View view) {
    // A view that is not VISIBLE hides its whole subtree, so its children are skipped as well.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
