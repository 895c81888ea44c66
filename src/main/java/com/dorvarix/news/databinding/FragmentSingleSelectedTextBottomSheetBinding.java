/*
 * Gives typed access to the list and title views of one layout. inflate builds the view tree and
 * passes its root to bind, which finds both views by id and keeps them with the root in a holder
 * whose fields never change. Whether a caller inflates or binds an existing root, the same checks
 * run, so a layout missing either view fails right away.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentSingleSelectedTextBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvTitle;

    private FragmentSingleSelectedTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSingleSelectedTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSingleSelectedTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching happens by hand below, so parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_single_selected_text_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSingleSelectedTextBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id looked up last, so a break leaves it naming the first view not
        // found. For example, if rv is found but tv_title is not, the exception names tv_title's
        // full resource name.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentSingleSelectedTextBottomSheetBinding((ConstraintLayout) rootView, rv, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
