/*
 * Binds the article_related_stock_filter layout, a ConstraintLayout root with a nested
 * ConstraintLayout, a RecyclerView and a TextView, each held as a final field. inflate creates the
 * root detached, adds it to a parent only on request and then calls bind. bind resolves the three
 * children by ID in declaration order. The first child that cannot be found makes bind throw a
 * NullPointerException naming its resource.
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

public final class ArticleRelatedStockFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final TextView relatedStockText;

    private ArticleRelatedStockFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull RecyclerView filterRecyclerView, @NonNull TextView relatedStockText) {
        this.rootView = rootView;
        this.constraintLayout3 = constraintLayout3;
        this.filterRecyclerView = filterRecyclerView;
        this.relatedStockText = relatedStockText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ArticleRelatedStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRelatedStockFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate so the returned view is this layout's root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.article_related_stock_filter, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRelatedStockFilterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the error path with id left at that view's ID; if
        // filterRecyclerView is absent, related_stock_text is never looked up.
        missingId: {
            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.filterRecyclerView;
            RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerView == null) {
                break missingId;
            }

            id = R.id.related_stock_text;
            TextView relatedStockText = ViewBindings.findChildViewById(rootView, id);
            if (relatedStockText == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root must be a ConstraintLayout,
            // or the cast throws.
            return new ArticleRelatedStockFilterBinding((ConstraintLayout) rootView,
                    constraintLayout3, filterRecyclerView, relatedStockText);
        }
        // The resource name of the failed ID becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
