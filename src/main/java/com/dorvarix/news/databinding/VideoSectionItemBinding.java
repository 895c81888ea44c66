/*
 * Wraps the video_section_item layout as a ViewBinding holding an ImageView, a title TextView and
 * the root ConstraintLayout, which is exposed both as getRoot and as layout. inflate inflates
 * detached and adds the root to parent only when attachToParent is true. bind looks up each
 * required child in turn and fails on the first one it cannot find.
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

import com.dorvarix.news.R;

public final class VideoSectionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView title;

    private VideoSectionItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView imageView,
        @NonNull ConstraintLayout layout,
        @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.layout = layout;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSectionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so it is added at most once, by the addView
        // below; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.video_section_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSectionItemBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block skips the constructor and reaches the exception with id set to
        // the view that was missing.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root itself is used as layout, so no lookup is made and the root must be a
            // ConstraintLayout or the cast fails.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // Reassigned before each lookup so the error names the right view: a missing title
            // gives a message ending in the title resource name.
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new VideoSectionItemBinding((ConstraintLayout) rootView, imageView, layout, title);
        }
        // The full name of the id that was not found, such as package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
