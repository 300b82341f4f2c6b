/*
 * Wraps the header_adapter layout, whose root is itself the only bound view, a TextView. inflate
 * builds it and bind casts it, with no id lookups.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bloodpressuredail.bloodpressuredail.R;

/**
 * Holds header_adapter: the header row of blood topic 0, a single text.
 */
public final class HeaderAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private HeaderAdapterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only if asked. attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAdapterBinding bind(@NonNull View rootView) {
    // No lookup and no missing-view error: the root is the view, and the cast throws
    // ClassCastException if the layout root is not a TextView.
    return new HeaderAdapterBinding((TextView) rootView);
  }
}
