/*
 * Wraps the video_progress layout as a ViewBinding whose root LinearLayout also serves as
 * progressIndicator, plus a ProgressBar found by id. inflate always inflates without attaching,
 * then adds the root to parent itself if asked. Both paths go through bind, which checks that the
 * required view exists.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class VideoProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    /**
     * Set to the same object as rootView.
     */
    @NonNull
    public final LinearLayout progressIndicator;

    private VideoProgressBinding(
        @NonNull LinearLayout rootView,
        @NonNull ProgressBar progress,
        @NonNull LinearLayout progressIndicator
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressIndicator = progressIndicator;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoProgressBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards attaches the root only once; with
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.video_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a missing view jump straight to the exception with id still
        // naming the lookup that failed.
        missingId: {
            // Uses the platform id android.R.id.progress, not one from this app's R class.
            id = android.R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            LinearLayout progressIndicator = (LinearLayout) rootView;

            return new VideoProgressBinding((LinearLayout) rootView, progress, progressIndicator);
        }
        // getResourceName gives the full resource name, for example package:id/progress, for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
