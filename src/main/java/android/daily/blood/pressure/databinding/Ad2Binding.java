/*
 * Gives typed access to the ad2 layout, whose top view must be a ConstraintLayout holding a
 * NativeAdView with a MediaView and text, icon and call views. bind looks up thirteen ids in a
 * fixed order and throws a NullPointerException naming the first one missing. Eleven found views
 * are kept in fields. The label and mc card views must exist but are not stored.
 */
package android.daily.blood.pressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bloodpressuredail.bloodpressuredail.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class Ad2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The NativeAdView found under the ad id.
     */
    @NonNull
    public final NativeAdView ad;

    @NonNull
    public final TextView call;

    @NonNull
    public final TextView desc;

    /**
     * desc1, icon1, mc1 and title1 are bound as plain View, so any type-specific call on them
     * needs a cast.
     */
    @NonNull
    public final View desc1;

    @NonNull
    public final ConstraintLayout holder;

    /**
     * An ImageFilterView found with the icon id from androidx.media.R.
     */
    @NonNull
    public final ImageFilterView icon;

    @NonNull
    public final View icon1;

    @NonNull
    public final View mc1;

    /**
     * The Google Mobile Ads MediaView found under the media id.
     */
    @NonNull
    public final MediaView media;

    /**
     * Found with the title id from androidx.media.R.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final View title1;

    public Ad2Binding(@NonNull ConstraintLayout rootView,
            @NonNull NativeAdView ad, @NonNull TextView call, @NonNull TextView desc,
            @NonNull View desc1, @NonNull ConstraintLayout holder, @NonNull ImageFilterView icon,
            @NonNull View icon1, @NonNull View mc1, @NonNull MediaView media,
            @NonNull TextView title, @NonNull View title1) {
        this.rootView = rootView;
        this.ad = ad;
        this.call = call;
        this.desc = desc;
        this.desc1 = desc1;
        this.holder = holder;
        this.icon = icon;
        this.icon1 = icon1;
        this.mc1 = mc1;
        this.media = media;
        this.title = title;
        this.title1 = title1;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static Ad2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Ad2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView afterwards so
        // that inflate returns the layout's top view. attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ad2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Ad2Binding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to the failing id. The order below decides
        // which missing view is reported when several are absent.
        missingId: {
            id = R.id.ad;
            NativeAdView ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.call;
            TextView call = ViewBindings.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc1;
            View desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.holder;
            ConstraintLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = androidx.media.R.id.icon;
            ImageFilterView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon1;
            View icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            // label and mc are checked for presence only and are not passed to the constructor.
            id = R.id.label;
            CardView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.mc;
            CardView mc = ViewBindings.findChildViewById(rootView, id);
            if (mc == null) {
                break missingId;
            }

            id = R.id.mc1;
            View mc1 = ViewBindings.findChildViewById(rootView, id);
            if (mc1 == null) {
                break missingId;
            }

            id = R.id.media;
            MediaView media = ViewBindings.findChildViewById(rootView, id);
            if (media == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title1;
            View title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException.
            return new Ad2Binding((ConstraintLayout) rootView, ad, call, desc, desc1, holder,
                    icon, icon1, mc1, media, title, title1);
        }
        // getResourceName turns the failing id into a package:type/entry name; it throws instead
        // if the id matches no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
