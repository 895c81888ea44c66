/*
 * Binds the views of the stock_rsi layout to typed final fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and fails fast, naming the first one that is
 * absent. The root must be a ConstraintLayout, and getRoot returns that same object, which
 * rsiLayout also holds.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.news.R;

public final class StockRsiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView rsiDescription;

    @NonNull
    public final ImageView rsiImage;

    /**
     * Same instance as rootView. bind casts the root instead of searching for it, because the
     * lookup helper only searches beneath the root.
     */
    @NonNull
    public final ConstraintLayout rsiLayout;

    @NonNull
    public final TextView rsiName;

    @NonNull
    public final LinearLayout rsiNameValue;

    @NonNull
    public final ToggleSwitch rsiType;

    @NonNull
    public final TextView rsiValue;

    private StockRsiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rsiDescription,
            @NonNull ImageView rsiImage, @NonNull ConstraintLayout rsiLayout, @NonNull TextView rsiName,
            @NonNull LinearLayout rsiNameValue, @NonNull ToggleSwitch rsiType, @NonNull TextView rsiValue) {
        this.rootView = rootView;
        this.rsiDescription = rsiDescription;
        this.rsiImage = rsiImage;
        this.rsiLayout = rsiLayout;
        this.rsiName = rsiName;
        this.rsiNameValue = rsiNameValue;
        this.rsiType = rsiType;
        this.rsiValue = rsiValue;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockRsiBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree. With a null parent the inflater has no container to derive
        // layout params from, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockRsiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachment off so the return value is the layout root itself, while params
        // still come from parent. The addView below then attaches it, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.stock_rsi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockRsiBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // naming the view that was not found. For example, if rsi_image and rsi_name are both
        // absent, the message names rsi_image, because it is checked first.
        missingId: {
            id = R.id.rsi_description;
            // findChildViewById is generic, so a view that has this id but a different class fails
            // the assignment with a ClassCastException, not the missing-view error.
            TextView rsiDescription = ViewBindings.findChildViewById(rootView, id);
            if (rsiDescription == null) {
                break missingId;
            }

            id = R.id.rsi_image;
            ImageView rsiImage = ViewBindings.findChildViewById(rootView, id);
            if (rsiImage == null) {
                break missingId;
            }

            // The root is cast only after the first two lookups, so a wrongly typed root whose
            // description child is also missing reports the missing view rather than a
            // ClassCastException.
            ConstraintLayout rsiLayout = (ConstraintLayout) rootView;

            id = R.id.rsi_name;
            TextView rsiName = ViewBindings.findChildViewById(rootView, id);
            if (rsiName == null) {
                break missingId;
            }

            id = R.id.rsi_name_value;
            LinearLayout rsiNameValue = ViewBindings.findChildViewById(rootView, id);
            if (rsiNameValue == null) {
                break missingId;
            }

            id = R.id.rsi_type;
            ToggleSwitch rsiType = ViewBindings.findChildViewById(rootView, id);
            if (rsiType == null) {
                break missingId;
            }

            id = R.id.rsi_value;
            TextView rsiValue = ViewBindings.findChildViewById(rootView, id);
            if (rsiValue == null) {
                break missingId;
            }

            return new StockRsiBinding((ConstraintLayout) rootView, rsiDescription, rsiImage, rsiLayout, rsiName,
                    rsiNameValue, rsiType, rsiValue);
        }
        // Reached only through a break. getResourceName turns the integer id into its qualified
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
