/*
 * Gives typed access to views of the activity_va layout, whose top view must be a LinearLayout.
 * Both inflate overloads create the layout and hand it to bind, which looks up ten child ids in a
 * fixed order and throws on the first one it cannot find. Only the root, the state_container view
 * and the title view are kept. The other seven must exist but are not stored.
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

public final class ActivityVaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled by bind with the FrameLayout found under the state_container id.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Looked up with the title id from androidx.media.R rather than the app's own R.
     */
    @NonNull
    public final FrameLayout title;

    public ActivityVaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout root,
            @NonNull FrameLayout title) {
        this.rootView = rootView;
        this.root = root;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent only supplies layout params
        // and inflate returns the layout's own top view for bind. addView then attaches it, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_va, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVaBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still holding that lookup's id, so the error below
        // names the first missing view in this order.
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

            id = R.id.doan;
            ImageView doan = ViewBindings.findChildViewById(rootView, id);
            if (doan == null) {
                break missingId;
            }

            id = R.id.iamge;
            ImageView iamge = ViewBindings.findChildViewById(rootView, id);
            if (iamge == null) {
                break missingId;
            }

            id = R.id.llidle;
            LinearLayout llidle = ViewBindings.findChildViewById(rootView, id);
            if (llidle == null) {
                break missingId;
            }

            id = R.id.llstate3;
            LinearLayout llstate3 = ViewBindings.findChildViewById(rootView, id);
            if (llstate3 == null) {
                break missingId;
            }

            id = R.id.state2;
            ImageView state2 = ViewBindings.findChildViewById(rootView, id);
            if (state2 == null) {
                break missingId;
            }

            id = R.id.state_container;
            FrameLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateContainer == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            FrameLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityVaBinding((LinearLayout) rootView, stateContainer, title);
        }
        // getResourceName turns the int id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
