/*
 * Holds typed references to the views of the portfolio_list_dialog_menu_new layout: two CardViews,
 * two LinearLayouts and one TextView under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioListDialogMenuNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cancelCard;

    @NonNull
    public final LinearLayout cancelListLayout;

    @NonNull
    public final TextView cancelName;

    @NonNull
    public final CardView cvItem;

    @NonNull
    public final LinearLayout portfolioListLayout;

    /**
     * Private, so bind is the only way to build an instance, and it passes views only after every
     * lookup has succeeded.
     */
    private PortfolioListDialogMenuNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cancelCard, @NonNull LinearLayout cancelListLayout,
            @NonNull TextView cancelName, @NonNull CardView cvItem,
            @NonNull LinearLayout portfolioListLayout) {
        this.rootView = rootView;
        this.cancelCard = cancelCard;
        this.cancelListLayout = cancelListLayout;
        this.cancelName = cancelName;
        this.cvItem = cvItem;
        this.portfolioListLayout = portfolioListLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioListDialogMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioListDialogMenuNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root rather than the parent; a
        // non-null parent still supplies the root's layout params, and addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.portfolio_list_dialog_menu_new, parent, false);
        // An attachToParent of true needs a non-null parent, because parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioListDialogMenuNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Lookups run in field order, so for a layout lacking cancelName the break happens with id
        // holding R.id.cancelName, after cancelCard and cancelListLayout were already found.
        missingId: {
            id = R.id.cancelCard;
            // findChildViewById searches the root's descendants, not the root view itself.
            CardView cancelCard = ViewBindings.findChildViewById(rootView, id);
            if (cancelCard == null) {
                break missingId;
            }

            id = R.id.cancelListLayout;
            LinearLayout cancelListLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelListLayout == null) {
                break missingId;
            }

            id = R.id.cancelName;
            TextView cancelName = ViewBindings.findChildViewById(rootView, id);
            if (cancelName == null) {
                break missingId;
            }

            id = R.id.cv_item;
            CardView cvItem = ViewBindings.findChildViewById(rootView, id);
            if (cvItem == null) {
                break missingId;
            }

            id = R.id.portfolio_list_layout;
            LinearLayout portfolioListLayout = ViewBindings.findChildViewById(rootView, id);
            if (portfolioListLayout == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new PortfolioListDialogMenuNewBinding((ConstraintLayout) rootView, cancelCard,
                    cancelListLayout, cancelName, cvItem, portfolioListLayout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
