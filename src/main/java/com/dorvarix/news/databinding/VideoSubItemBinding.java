/*
 * Wraps the video_sub_item layout as a ViewBinding with a LinearLayout root and seven required
 * child views, a card, two images, three text views and an inner LinearLayout. inflate inflates
 * the layout detached, adds the root to parent when attachToParent is true, then calls bind. bind
 * finds the children in a fixed order and throws on the first missing one, so a binding is only
 * returned when all seven exist. The fields are final and keep the views found at bind time.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class VideoSubItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookmarks;

    @NonNull
    public final TextView channel;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final TextView displayTime;

    @NonNull
    public final LinearLayout imgLayout;

    @NonNull
    public final ImageView imglogo;

    @NonNull
    public final TextView name;

    private VideoSubItemBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView bookmarks,
        @NonNull TextView channel,
        @NonNull CardView cvItem,
        @NonNull TextView displayTime,
        @NonNull LinearLayout imgLayout,
        @NonNull ImageView imglogo,
        @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.bookmarks = bookmarks;
        this.channel = channel;
        this.cvItem = cvItem;
        this.displayTime = displayTime;
        this.imgLayout = imgLayout;
        this.imglogo = imglogo;
        this.name = name;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSubItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the root from being added twice;
        // with attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.video_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSubItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out of this block leaves id naming the view that
        // was not found.
        missingId: {
            // Lookups run in this order, bookmarks first, and stop at the first failure: if
            // bookmarks and name are both missing, only bookmarks is reported.
            id = R.id.bookmarks;
            ImageView bookmarks = rootView.findViewById(id);
            if (bookmarks == null) {
                break missingId;
            }

            id = R.id.channel;
            TextView channel = rootView.findViewById(id);
            if (channel == null) {
                break missingId;
            }

            // Each view is looked up by its resource id inside the root's hierarchy.
            id = R.id.cv_item;
            CardView cvItem = rootView.findViewById(id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.displayTime;
            TextView displayTime = rootView.findViewById(id);
            if (displayTime == null) {
                break missingId;
            }

            // The inner LinearLayout is found by id and is a separate view from the root.
            id = R.id.imgLayout;
            LinearLayout imgLayout = rootView.findViewById(id);
            if (imgLayout == null) {
                break missingId;
            }

            id = R.id.imglogo;
            ImageView imglogo = rootView.findViewById(id);
            if (imglogo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a LinearLayout or this
            // cast throws.
            return new VideoSubItemBinding((LinearLayout) rootView, bookmarks, channel, cvItem,
                displayTime, imgLayout, imglogo, name);
        }
        // getResourceName turns the failing id into a full name such as package:id/channel for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name, not as a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
