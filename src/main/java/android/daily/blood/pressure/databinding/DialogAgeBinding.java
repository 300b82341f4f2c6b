/*
 * Gives typed access to the dialog_age layout, a LinearLayout holding a save TextView and a
 * NumberWheelView from the wheelview library. bind requires both ids, checking save first, and
 * throws a NullPointerException naming the first one missing.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;

public final class DialogAgeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView save;

    @NonNull
    public final NumberWheelView wheel;

    public DialogAgeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView save, @NonNull NumberWheelView wheel) {
        this.rootView = rootView;
        this.save = save;
        this.wheel = wheel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and lacks container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches afterwards, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id left at the failed id; if both views are absent, only
        // save is reported.
        missingId: {
            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.wheel;
            NumberWheelView wheel = ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // Casting a root that is not a LinearLayout throws ClassCastException.
            return new DialogAgeBinding((LinearLayout) rootView, save, wheel);
        }
        // getResourceName turns the failed id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
