/*
 * Binds the portfolio_post_theme_tag_item layout: a ConstraintLayout root holding one required
 * TextView for the tag name. The inflate overloads call bind, which returns the binding or throws
 * naming the missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PortfolioPostThemeTagItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView themeTagName;

    /**
     * Reached only through bind, once themeTagName has been found.
     */
    private PortfolioPostThemeTagItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView themeTagName) {
        this.rootView = rootView;
        this.themeTagName = themeTagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioPostThemeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortfolioPostThemeTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root; a non-null parent only
        // provides its layout params before addView.
        View root = inflater.inflate(R.layout.portfolio_post_theme_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortfolioPostThemeTagItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Only theme_tag_name is required, so it is the only id that can appear in the exception.
        missingId: {
            id = R.id.theme_tag_name;
            TextView themeTagName = ViewBindings.findChildViewById(rootView, id);
            if (themeTagName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new PortfolioPostThemeTagItemBinding((ConstraintLayout) rootView, themeTagName);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
