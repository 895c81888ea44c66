/*
 * Binds the article_related_stock_filter_view layout, a LinearLayout root with a single filterText
 * TextView exposed as a field. inflate creates the root detached, optionally adds it to a parent,
 * and then calls bind. bind looks up filterText and either builds the binding or throws a
 * NullPointerException naming that ID.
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

public final class ArticleRelatedStockFilterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView filterText;

    private ArticleRelatedStockFilterViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView filterText) {
        this.rootView = rootView;
        this.filterText = filterText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleRelatedStockFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRelatedStockFilterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns this root instead of the parent.
        View root = inflater.inflate(R.layout.article_related_stock_filter_view, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRelatedStockFilterViewBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the error path always names filterText.
        missingId: {
            id = R.id.filterText;
            TextView filterText = ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ArticleRelatedStockFilterViewBinding((LinearLayout) rootView, filterText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
