/*
 * Binds the activity_new_stock_setting layout, whose only required child is a FrameLayout that
 * serves as a fragment container, under a ConstraintLayout root. Both inflate overloads build the
 * view tree and hand it to bind. bind returns the binding when that container exists, and throws
 * otherwise.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityNewStockSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout's only required child view; no included layouts are bound here.
     */
    @NonNull
    public final FrameLayout newStockSettingFragment;

    private ActivityNewStockSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout newStockSettingFragment) {
        this.rootView = rootView;
        this.newStockSettingFragment = newStockSettingFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewStockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewStockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment to parent is done manually below, so passing false here avoids adding the
        // view twice; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_stock_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewStockSettingBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always reports newStockSettingFragment as the missing
        // view.
        missingId: {
            id = R.id.newStockSettingFragment;
            FrameLayout newStockSettingFragment = ViewBindings.findChildViewById(rootView, R.id.newStockSettingFragment);
            if (newStockSettingFragment == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ActivityNewStockSettingBinding((ConstraintLayout) rootView,
                    newStockSettingFragment);
        }
        // Turns the ID into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
