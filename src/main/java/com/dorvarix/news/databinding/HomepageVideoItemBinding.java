/*
 * Binds the homepage_video_item layout, whose root is a LinearLayout, to six typed child
 * references: two RelativeLayouts, two TextViews, a nested LinearLayout and a RecyclerView.
 * inflate builds the view tree and hands it to bind. bind looks up each id in a fixed order and
 * constructs the object only once all six are found; a missing id ends in an exception that names
 * it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HomepageVideoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout homepageMoreLayout;

    @NonNull
    public final RelativeLayout homepageVideoADLayout;

    @NonNull
    public final TextView typeIcon;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final LinearLayout videoLayout;

    /**
     * The nested list view; this binding only holds the reference and sets no layout manager or
     * adapter on it.
     */
    @NonNull
    public final RecyclerView videoRecycleView;

    private HomepageVideoItemBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout homepageMoreLayout,
            @NonNull RelativeLayout homepageVideoADLayout, @NonNull TextView typeIcon,
            @NonNull TextView typeName, @NonNull LinearLayout videoLayout,
            @NonNull RecyclerView videoRecycleView) {
        this.rootView = rootView;
        this.homepageMoreLayout = homepageMoreLayout;
        this.homepageVideoADLayout = homepageVideoADLayout;
        this.typeIcon = typeIcon;
        this.typeName = typeName;
        this.videoLayout = videoLayout;
        this.videoRecycleView = videoRecycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent without attaching it. Attaching is done below, only when asked, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.homepage_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageVideoItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Every break leaves id set to the id just tried, so the code after the block can name it;
        // a successful pass returns from inside the block and never reaches that code.
        missingId: {
            id = R.id.homepageMoreLayout;
            RelativeLayout homepageMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (homepageMoreLayout == null) {
                break missingId;
            }

            id = R.id.homepage_video_ADLayout;
            RelativeLayout homepageVideoADLayout = ViewBindings.findChildViewById(rootView, id);
            if (homepageVideoADLayout == null) {
                break missingId;
            }

            id = R.id.typeIcon;
            TextView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = R.id.typeName;
            TextView typeName = ViewBindings.findChildViewById(rootView, id);
            if (typeName == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_recycle_view;
            RecyclerView videoRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecycleView == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a missing child is reported
            // before a root of the wrong type would throw ClassCastException.
            return new HomepageVideoItemBinding((LinearLayout) rootView, homepageMoreLayout,
                    homepageVideoADLayout, typeIcon, typeName, videoLayout, videoRecycleView);
        }
        // getResourceName gives the full package:type/entry name of the failed id for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
