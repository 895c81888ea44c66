/*
 * Binds the portfolio_post_final_theme_tag_item layout: a ConstraintLayout root whose single
 * required child is a LinearLayout button. Inflation ends in bind, which either wraps the root and
 * that child or throws naming its id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioPostFinalThemeTagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout allThemeTagButton;

    /**
     * Only bind calls this, after the button lookup has succeeded.
     */
    private PortfolioPostFinalThemeTagItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout allThemeTagButton) {
        this.rootView = rootView;
        this.allThemeTagButton = allThemeTagButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioPostFinalThemeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioPostFinalThemeTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return this layout's root; attaching is left to the
        // addView call below.
        View root = inflater.inflate(R.layout.portfolio_post_final_theme_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioPostFinalThemeTagItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // With a single lookup, a failure here always reports R.id.all_theme_tag_button.
        missingId: {
            id = R.id.all_theme_tag_button;
            LinearLayout allThemeTagButton = ViewBindings.findChildViewById(rootView, id);
            if (allThemeTagButton == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a ConstraintLayout.
            return new PortfolioPostFinalThemeTagItemBinding((ConstraintLayout) rootView,
                    allThemeTagButton);
        }
        // The exception message uses the id's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
