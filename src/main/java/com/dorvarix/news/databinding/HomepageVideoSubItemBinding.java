/*
 * Binds the homepage_video_sub_item layout, whose root is a LinearLayout, to seven typed children:
 * two ImageViews, three TextViews, a CardView and a nested LinearLayout. Both inflate overloads
 * pass the new view tree to bind, which looks up the ids in a fixed order. Once all seven are
 * found it builds the object through the private constructor; otherwise it throws an exception
 * that names the first id it could not find. Fields are final and set once.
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
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HomepageVideoSubItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bookmarks;

    @NonNull
    public final TextView channel;

    /**
     * Found by id under the root, not the root itself, so the card is one of the children inside
     * the LinearLayout.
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

    private HomepageVideoSubItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView bookmarks, @NonNull TextView channel, @NonNull CardView cvItem,
            @NonNull TextView displayTime, @NonNull LinearLayout imgLayout,
            @NonNull ImageView imglogo, @NonNull TextView name) {
        this.rootView = rootView;
        this.bookmarks = bookmarks;
        this.channel = channel;
        this.cvItem = cvItem;
        this.displayTime = displayTime;
        this.imgLayout = imgLayout;
        this.imglogo = imglogo;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomepageVideoSubItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomepageVideoSubItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the root gets layout params built from that parent even though
        // it is not attached here; attaching waits for the check below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.homepage_video_sub_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomepageVideoSubItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Breaking out of this block skips the return and lands on the error code with id naming
        // the failed lookup; for example, if imglogo is absent, the five views before it are found
        // and id is left at R.id.imglogo.
        missingId: {
            id = R.id.bookmarks;
            ImageView bookmarks = ViewBindings.findChildViewById(rootView, id);
            if (bookmarks == null) {
                break missingId;
            }

            id = R.id.channel;
            TextView channel = ViewBindings.findChildViewById(rootView, id);
            if (channel == null) {
                break missingId;
            }

            id = R.id.cv_item;
            // The generic lookup is cast on assignment, so a view with this id that is not a
            // CardView throws ClassCastException instead of the missing-view error.
            CardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.displayTime;
            TextView displayTime = ViewBindings.findChildViewById(rootView, id);
            if (displayTime == null) {
                break missingId;
            }

            id = R.id.imgLayout;
            LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgLayout == null) {
                break missingId;
            }

            id = R.id.imglogo;
            ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
            if (imglogo == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root is cast to LinearLayout
            // here, after the children have been checked.
            return new HomepageVideoSubItemBinding((LinearLayout) rootView, bookmarks, channel,
                    cvItem, displayTime, imgLayout, imglogo, name);
        }
        // Converts the failed numeric id into its package:type/entry name so the message
        // identifies the view in the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
