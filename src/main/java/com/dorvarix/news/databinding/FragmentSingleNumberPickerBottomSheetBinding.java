/*
 * Looks up the number-picker bottom sheet's two required child views and holds them together with
 * the root, without data binding. inflate always inflates the view detached and then attaches it
 * by hand. bind throws when either child is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentSingleNumberPickerBottomSheetBinding implements ViewBinding {
    public final NumberPicker numberPicker;
    private final ConstraintLayout rootView;
    public final TextView tvTitle;

    private FragmentSingleNumberPickerBottomSheetBinding(ConstraintLayout rootView, NumberPicker numberPicker, TextView tvTitle) {
        this.rootView = rootView;
        this.numberPicker = numberPicker;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached, so the caller must add getRoot() to a parent.
     */
    public static FragmentSingleNumberPickerBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingleNumberPickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is carried out by the addView call below rather than by the inflater, so
        // parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.fragment_single_number_picker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSingleNumberPickerBottomSheetBinding bind(View rootView) {
        // id tracks the lookup in progress, so the error names the first missing view; for
        // example, it names tv_title when only the picker exists.
        int id = R.id.number_picker;
        NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, R.id.number_picker);
        if (numberPicker != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle != null) {
                // rootView must be a ConstraintLayout, or the cast fails.
                return new FragmentSingleNumberPickerBottomSheetBinding((ConstraintLayout) rootView, numberPicker, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying the resource name instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
