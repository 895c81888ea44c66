/*
 * Binds the portfolio_promote_tooltips layout: a ConstraintLayout root holding a content card, an
 * arrow text, a guideline and a message text. bind looks up four children by id in field order and
 * takes the tooltipsBackground field from the root view itself. If any lookup fails, it throws
 * with the name of the first missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioPromoteTooltipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final TextView tipArrow;

    /**
     * Refers to the same view as rootView, since bind assigns the root to both.
     */
    @NonNull
    public final ConstraintLayout tooltipsBackground;

    @NonNull
    public final Guideline trialTooltipsGuideline;

    @NonNull
    public final TextView tvMessage;

    /**
     * Private; bind calls it only after all four child lookups have succeeded.
     */
    private PortfolioPromoteTooltipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvContent, @NonNull TextView tipArrow,
            @NonNull ConstraintLayout tooltipsBackground, @NonNull Guideline trialTooltipsGuideline,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.tipArrow = tipArrow;
        this.tooltipsBackground = tooltipsBackground;
        this.trialTooltipsGuideline = trialTooltipsGuideline;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioPromoteTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioPromoteTooltipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns this layout's root, while a non-null parent
        // still sets its layout params before addView attaches it.
        View root = inflater.inflate(R.layout.portfolio_promote_tooltips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioPromoteTooltipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Order is cv_content, tip_arrow, trial_tooltips_guideline, tvMessage; the root step in
        // between never breaks, so a missing guideline reports R.id.trial_tooltips_guideline.
        missingId: {
            id = R.id.cv_content;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.tip_arrow;
            TextView tipArrow = ViewBindings.findChildViewById(rootView, id);
            if (tipArrow == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because findChildViewById searches only
            // descendants and would not match the root's own id.
            ConstraintLayout tooltipsBackground = (ConstraintLayout) rootView;

            id = R.id.trial_tooltips_guideline;
            // A Guideline is looked up like any other child view, so the layout must declare it
            // with this id.
            Guideline trialTooltipsGuideline = ViewBindings.findChildViewById(rootView, id);
            if (trialTooltipsGuideline == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // Both the root argument and tooltipsBackground come from this same cast of rootView,
            // so a root that is not a ConstraintLayout fails once, at the earlier cast.
            return new PortfolioPromoteTooltipsBinding((ConstraintLayout) rootView, cvContent,
                    tipArrow, tooltipsBackground, trialTooltipsGuideline, tvMessage);
        }
        // The message names the failing id's resource entry rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
