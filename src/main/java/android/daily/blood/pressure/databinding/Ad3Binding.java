/*
 * Gives typed access to the ad3 layout, whose top view must be a FrameLayout holding a
 * NativeAdView and the action, content, icon and title views around it. bind checks eight ids in a
 * fixed order and throws on the first missing one, keeping six found views plus the root. The
 * actionC and label card views must exist but are not stored.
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

public final class Ad3Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView action;

    @NonNull
    public final NativeAdView adView;

    /**
     * Found with the content id from the Material library's R class, not the app's own.
     */
    @NonNull
    public final TextView content;

    /**
     * An ImageFilterView found with the icon id from androidx.media.R.
     */
    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final FrameLayout place;

    @NonNull
    public final TextView title;

    public Ad3Binding(@NonNull FrameLayout rootView,
            @NonNull TextView action, @NonNull NativeAdView adView, @NonNull TextView content,
            @NonNull ImageFilterView icon, @NonNull FrameLayout place, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.adView = adView;
        this.content = content;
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
    public static Ad3Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root stays detached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ad3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so its layout params apply; addView attaches afterwards so
        // that inflate returns the layout's top view. attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ad3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ad3Binding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id left at the failing id, so the error below names the
        // first absent view in this order.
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

            id = com.google.android.material.R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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
            return new Ad3Binding((FrameLayout) rootView, action, adView, content, icon, place, title);
        }
        // The failing int id becomes a package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
