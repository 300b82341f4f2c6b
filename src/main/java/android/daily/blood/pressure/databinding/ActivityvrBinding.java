/*
 * Gives typed access to the activityvr layout, whose top view must be a LinearLayout. The inflate
 * overloads create the layout and pass it to bind, which requires eight child ids and throws on
 * the first missing one. Of the found views, only title is kept beside the root.
 */
package android.daily.blood.pressure.databinding;

import android.daily.blood.pressure.ad.Ad2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;

public final class ActivityvrBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Looked up with the title id from androidx.media.R.
     */
    @NonNull
    public final FrameLayout title;

    public ActivityvrBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityvrBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is neither attached nor given a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityvrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout params while
        // inflate still returns the layout's top view. addView then attaches it, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.activityvr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityvrBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order; a null result breaks out with id left at the failed lookup,
        // which the code below reports.
        missingId: {
            id = R.id.ad;
            Ad2 ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // icon, text2 and title use ids from androidx.media.R, while the other lookups use the
            // app's R.
            id = androidx.media.R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.lladd;
            LinearLayout lladd = ViewBindings.findChildViewById(rootView, id);
            if (lladd == null) {
                break missingId;
            }

            id = R.id.llpro;
            LinearLayout llpro = ViewBindings.findChildViewById(rootView, id);
            if (llpro == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = androidx.media.R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            FrameLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting a root that is not a LinearLayout throws ClassCastException.
            return new ActivityvrBinding((LinearLayout) rootView, title);
        }
        // The int id is turned into its package:type/entry name so the NullPointerException says
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
