/*
 * Wraps the toolbar_imageview layout, whose whole content is a single ImageView, so bind needs no
 * child lookups and the root is the only view it holds.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ToolbarImageviewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ToolbarImageviewBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * Get the root View.
     */
    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarImageviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a given parent only supplies layout parameters; the view
        // is added to the parent only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_imageview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarImageviewBinding bind(@NonNull View rootView) {
        // Besides this null check, the only failure path is the cast below, which throws
        // ClassCastException for a view that is not an ImageView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ToolbarImageviewBinding((ImageView) rootView);
    }
}
