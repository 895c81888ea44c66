/*
 * Wraps the root_frame layout, whose top-level view is a FrameLayout, in a view binding. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and pass the view to bind, which casts it and builds the holder.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class RootFrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootFrame;

    /**
     * When built by bind, both arguments are the same view, so rootFrame and getRoot() return one
     * object.
     */
    private RootFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.rootFrame = rootFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and then added by hand, so the layout's own root is
        // returned rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.root_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootFrameBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails here with ClassCastException.
        FrameLayout rootFrame = (FrameLayout) rootView;

        return new RootFrameBinding((FrameLayout) rootView, rootFrame);
    }
}
