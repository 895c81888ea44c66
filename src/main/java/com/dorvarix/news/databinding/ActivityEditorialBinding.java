/*
 * Binds the editorial layout, whose ConstraintLayout root holds one included header. bind finds
 * the include's root by id and wraps it with HeaderBinding.bind, so the header's views are reached
 * through that nested binding. A missing include makes it throw with the id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityEditorialBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding editorialHeader;

    private ActivityEditorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull HeaderBinding editorialHeader) {
        this.rootView = rootView;
        this.editorialHeader = editorialHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_editorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditorialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.editorial_header;
            View editorialHeader = ViewBindings.findChildViewById(rootView, id);
            if (editorialHeader == null) {
                break missingId;
            }
            // Wraps the found include root in the header's own binding, so its views are reached
            // through editorialHeader rather than looked up here.
            HeaderBinding binding_editorialHeader = HeaderBinding.bind(editorialHeader);

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new ActivityEditorialBinding((ConstraintLayout) rootView,
                    binding_editorialHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
