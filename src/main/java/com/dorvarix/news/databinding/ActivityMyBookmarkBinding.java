/*
 * Holds typed references to the views of the activity_my_bookmark layout so callers can reach them
 * without looking them up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves the header, the fragment container and the included header, and fails with
 * an exception naming the first one it cannot find. getRoot then returns the ConstraintLayout the
 * tree was built on.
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

public final class ActivityMyBookmarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final FrameLayout myBookmarkFragment;

    @NonNull
    public final HeaderBinding myBookmarkHeader;

    private ActivityMyBookmarkBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout header, @NonNull FrameLayout myBookmarkFragment,
            @NonNull HeaderBinding myBookmarkHeader) {
        this.rootView = rootView;
        this.header = header;
        this.myBookmarkFragment = myBookmarkFragment;
        this.myBookmarkHeader = myBookmarkHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBookmarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout parameters for the
        // new root; attaching is done separately below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_bookmark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBookmarkBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
        // at the first view that was not found; the order is header, fragment container, then the
        // included header.
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.myBookmarkFragment;
            FrameLayout myBookmarkFragment = ViewBindings.findChildViewById(rootView, R.id.myBookmarkFragment);
            if (myBookmarkFragment == null) {
                break missingId;
            }

            id = R.id.my_bookmark_header;
            View myBookmarkHeader = ViewBindings.findChildViewById(rootView, R.id.my_bookmark_header);
            if (myBookmarkHeader == null) {
                break missingId;
            }
            // The included layout's root found above is handed to HeaderBinding.bind; anything
            // that call throws passes straight out of this method.
            HeaderBinding binding_myBookmarkHeader = HeaderBinding.bind(myBookmarkHeader);

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException, and only after all three children were found.
            return new ActivityMyBookmarkBinding((ConstraintLayout) rootView, header,
                    myBookmarkFragment, binding_myBookmarkHeader);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view instead of showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
