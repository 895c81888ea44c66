/*
 * Binds the red_overlay_cardview layout, whose root is a ConstraintLayout, to typed fields for its
 * bottom container, image and title. inflate always inflates without attaching, adds the root to
 * the parent itself only when asked, and then passes the result to bind. bind looks up each
 * required child by id in turn. The first missing child breaks out of the labelled block and
 * raises a NullPointerException naming that id's resource. The root is exposed twice, through
 * getRoot() and the redOverlayCardview field, and both refer to the same object.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class RedOverlayCardviewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout redOverlayCardview;

    @NonNull
    public final TextView title;

    private RedOverlayCardviewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView imageView,
                                      @NonNull ConstraintLayout redOverlayCardview, @NonNull TextView title) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.imageView = imageView;
        this.redOverlayCardview = redOverlayCardview;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedOverlayCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedOverlayCardviewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params while the add is deferred;
        // attachToParent true requires a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.red_overlay_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedOverlayCardviewBinding bind(@NonNull View rootView) {
        // Tracks the id of the view being looked up, for the error message
        int id;
        // Any break jumps past the constructor call to the error path below, with id still holding
        // the lookup that failed.
        missingId: {
            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // No lookup is needed here because the root itself is this view; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            ConstraintLayout redOverlayCardview = (ConstraintLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new RedOverlayCardviewBinding((ConstraintLayout) rootView, bottomContainer,
                    imageView, redOverlayCardview, title);
        }
        // For example, if only the title is absent, id is R.id.title, and the message carries that
        // id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
