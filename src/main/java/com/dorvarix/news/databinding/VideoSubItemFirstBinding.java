/*
 * Wraps the video_sub_item_first layout as a ViewBinding with a LinearLayout root and seven
 * required children: a CardView, two ImageViews, three TextViews and an inner LinearLayout. It
 * follows the same steps as the other item bindings: inflate creates the view detached, attaches
 * it to parent on request, then hands it to bind. bind resolves the children one by one and throws
 * as soon as one is absent, so every returned binding has all seven views. The field values are
 * fixed at bind time and do not follow later changes to the view tree.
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

public final class VideoSubItemFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookmarks;

    @NonNull
    public final TextView channel;

    /**
     * A CardView found by id inside the root.
     */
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

    private VideoSubItemFirstBinding(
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
    public static VideoSubItemFirstBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSubItemFirstBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does so only on request, and a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.video_sub_item_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSubItemFirstBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block leads to the exception, with id still holding the
        // lookup that failed.
        missingId: {
            // The order of lookups decides which id is reported: with channel and imglogo both
            // missing, the error names channel.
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

            id = R.id.cv_item;
            CardView cvItem = rootView.findViewById(id);
            if (cvItem == null) {
                break missingId;
            }

            // id is updated before every lookup so the message stays accurate.
            id = R.id.displayTime;
            TextView displayTime = rootView.findViewById(id);
            if (displayTime == null) {
                break missingId;
            }

            // The inner LinearLayout, found by id, as opposed to the root.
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

            // Only reached once all seven views are found; a root that is not a LinearLayout makes
            // this cast throw a ClassCastException.
            return new VideoSubItemFirstBinding((LinearLayout) rootView, bookmarks, channel, cvItem,
                displayTime, imgLayout, imglogo, name);
        }
        // Resolves the failing id to its full resource name, such as package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
