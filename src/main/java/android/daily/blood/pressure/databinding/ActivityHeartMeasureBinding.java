/*
 * Binds the heart measuring screen's eight views, including a CameraX PreviewView, to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks each child up by id in
 * alphabetical order and constructs the binding only when all are present. The first missing one
 * is reported by resource name in a NullPointerException. The root must be a LinearLayout, which
 * bind casts last.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Binding for activity_heart_measure: the camera preview, the bpm shown, the progress bar and texts.
 */
public final class ActivityHeartMeasureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * A TextView here, while the entry screen's layout uses the same heart_count id for an EditText;
   * each binding takes its type from its own layout.
   */
  @NonNull
  public final TextView heartCount;

  @NonNull
  public final TextView howToMeasure;

  /**
   * A CameraX PreviewView; binding it alone shows no camera image until a Preview use case is
   * given its surface provider.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView secondaryText;

  /**
   * viewMark is a plain View, so bind accepts any view type under view_mark.
   */
  @NonNull
  public final View viewMark;

  /**
   * Public; callers who use it skip the checks bind performs, so every argument must already be
   * the right view.
   */
  public ActivityHeartMeasureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancel,
      @NonNull TextView heartCount,
      @NonNull TextView howToMeasure,
      @NonNull PreviewView preview,
      @NonNull TextView primaryText,
      @NonNull ProgressBar progress,
      @NonNull TextView secondaryText,
      @NonNull View viewMark) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.heartCount = heartCount;
    this.howToMeasure = howToMeasure;
    this.preview = preview;
    this.primaryText = primaryText;
    this.progress = progress;
    this.secondaryText = secondaryText;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout params; addView then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_heart_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartMeasureBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.heart_count;
      TextView heartCount = ViewBindings.findChildViewById(rootView, id);
      if (heartCount == null) {
        break missingId;
      }

      id = R.id.how_to_measure;
      TextView howToMeasure = ViewBindings.findChildViewById(rootView, id);
      if (howToMeasure == null) {
        break missingId;
      }

      // A layout that declares another type under preview fails with ClassCastException on this
      // assignment.
      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The last lookup; if only view_mark is missing, every earlier view was found, yet the
      // binding is still not built.
      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new ActivityHeartMeasureBinding((LinearLayout) rootView, cancel, heartCount,
          howToMeasure, preview, primaryText, progress, secondaryText, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
