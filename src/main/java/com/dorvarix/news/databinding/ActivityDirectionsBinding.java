/*
 * Binds the four TextViews of the directions layout under its LinearLayout root, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each id in a fixed order and builds the binding only when
 * all four are found; otherwise it throws, naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ActivityDirectionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountQuery;

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final TextView faq;

    @NonNull
    public final TextView guideLine;

    private ActivityDirectionsBinding(@NonNull LinearLayout rootView, @NonNull TextView accountQuery,
            @NonNull TextView contactUs, @NonNull TextView faq, @NonNull TextView guideLine) {
        this.rootView = rootView;
        this.accountQuery = accountQuery;
        this.contactUs = contactUs;
        this.faq = faq;
        this.guideLine = guideLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use parent to create layout params without attaching;
        // attaching happens below only when asked. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_directions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDirectionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.account_query;
            TextView accountQuery = ViewBindings.findChildViewById(rootView, id);
            if (accountQuery == null) {
                break missingId;
            }

            id = R.id.contact_us;
            TextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.faq;
            TextView faq = ViewBindings.findChildViewById(rootView, id);
            if (faq == null) {
                break missingId;
            }

            id = R.id.guide_line;
            TextView guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; binding any other root view
            // throws ClassCastException.
            return new ActivityDirectionsBinding((LinearLayout) rootView, accountQuery, contactUs, faq, guideLine);
        }
        // Turns the id kept from the failed step into its full resource name. For example, a
        // missing faq view yields a message ending in the package-qualified name of R.id.faq.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
