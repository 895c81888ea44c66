/*
 * Wraps the toolbar_textview layout, which consists of one TextView serving as the root, so
 * binding needs no search of children.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class ToolbarTextviewBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ToolbarTextviewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * Get the root View.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout parameters during inflation; the view joins it
        // only through the addView below, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.toolbar_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarTextviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here; a null one was already
        // rejected above with the message rootView.
        return new ToolbarTextviewBinding((TextView) rootView);
    }
}
