/*
 * Gives typed access to the ad1 layout, whose top view must be a FrameLayout holding a
 * NativeAdView from the Google Mobile Ads SDK and the views around it. bind requires seven ids in
 * a fixed order and throws, naming the first absent one. It keeps action, adView, icon, place and
 * title, while the actionC and label card views must exist but are not stored.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class Ad1Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final NativeAdView adView;

    /**
     * An ImageFilterView from ConstraintLayout's utils, found with the icon id from
     * androidx.media.R.
     */
    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final FrameLayout place;

    /**
     * Found with the title id from androidx.media.R.
     */
    @NonNull
    public final TextView title;

    public Ad1Binding(@NonNull FrameLayout rootView,
            @NonNull TextView action, @NonNull NativeAdView adView, @NonNull ImageFilterView icon,
            @NonNull FrameLayout place, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.adView = adView;
        this.icon = icon;
        this.place = place;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Ad1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ad1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to addView so that
        // inflate returns the layout's top view. attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.ad1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ad1Binding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id set to the lookup that failed, skipping the return
        // and reaching the error below.
        missingId: {
            id = R.id.action;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.actionC;
            CardView actionC = ViewBindings.findChildViewById(rootView, id);
            if (actionC == null) {
                break missingId;
            }

            id = R.id.adView;
            NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = androidx.media.R.id.icon;
            ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            CardView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.place;
            FrameLayout place = ViewBindings.findChildViewById(rootView, id);
            if (place == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting a root that is not a FrameLayout throws ClassCastException.
            return new Ad1Binding((FrameLayout) rootView, action, adView, icon, place, title);
        }
        // getResourceName gives the package:type/entry name of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
