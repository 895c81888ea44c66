/*
 * Gives typed access to the activity_my_topick layout: a header container, a FrameLayout used as a
 * fragment container, and an included header wrapped in HeaderBinding. Either inflate overload
 * builds the views and calls bind, which looks up each required child in turn. If any is absent,
 * bind throws with that view's resource name; otherwise it returns an instance whose root is the
 * layout's ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityMyTopickBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final FrameLayout myTopickFragment;

    /**
     * Holds the included header as its own binding, so its inner views are not fields of this
     * class.
     */
    @NonNull
    public final HeaderBinding myTopickHeader;

    private ActivityMyTopickBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout header, @NonNull FrameLayout myTopickFragment,
            @NonNull HeaderBinding myTopickHeader) {
        this.rootView = rootView;
        this.header = header;
        this.myTopickFragment = myTopickFragment;
        this.myTopickHeader = myTopickHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyTopickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTopickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters; attachment happens below
        // via addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_topick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyTopickBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single failure exit: every lookup records its ID first, so
        // after a break, id is the first missing view in the order header, myTopickFragment,
        // my_topick_header.
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.myTopickFragment;
            FrameLayout myTopickFragment = ViewBindings.findChildViewById(rootView, R.id.myTopickFragment);
            if (myTopickFragment == null) {
                break missingId;
            }

            id = R.id.my_topick_header;
            View myTopickHeader = ViewBindings.findChildViewById(rootView, R.id.my_topick_header);
            if (myTopickHeader == null) {
                break missingId;
            }
            // HeaderBinding.bind runs on the included layout's root and may itself throw if that
            // layout lacks a view it needs.
            HeaderBinding binding_myTopickHeader = HeaderBinding.bind(myTopickHeader);

            // The cast assumes a ConstraintLayout root; another root type throws
            // ClassCastException at this point.
            return new ActivityMyTopickBinding((ConstraintLayout) rootView, header,
                    myTopickFragment, binding_myTopickHeader);
        }
        // Looks up the readable resource name of the ID that failed, to build the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
