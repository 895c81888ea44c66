/*
 * Binds the article_related_knowledge_widget layout, a ConstraintLayout root whose children
 * include two TextViews, an ImageView, a RecyclerView and a nested ConstraintLayout, each exposed
 * as a final field. inflate creates the root detached, optionally attaches it, and passes it to
 * bind. bind resolves five children by ID and reuses the root itself as relatedKnowledgeWidget.
 * Any absent child makes bind throw a NullPointerException naming that child's ID.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ArticleRelatedKnowledgeWidgetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView iconLightBulb;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same view object as the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout relatedKnowledgeWidget;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ConstraintLayout widgetTitle;

    private ArticleRelatedKnowledgeWidgetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView iconLightBulb, @NonNull ImageView ivRefresh,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout relatedKnowledgeWidget, @NonNull TextView tvTitle,
            @NonNull ConstraintLayout widgetTitle) {
        this.rootView = rootView;
        this.iconLightBulb = iconLightBulb;
        this.ivRefresh = ivRefresh;
        this.recyclerView = recyclerView;
        this.relatedKnowledgeWidget = relatedKnowledgeWidget;
        this.tvTitle = tvTitle;
        this.widgetTitle = widgetTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller must add getRoot() to a container.
     */
    @NonNull
    public static ArticleRelatedKnowledgeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRelatedKnowledgeWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the widget root rather than the parent, while the
        // parent still provides layout params.
        View root = inflater.inflate(R.layout.article_related_knowledge_widget, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRelatedKnowledgeWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null, and id then holds that view's ID for the error path
        // below.
        missingId: {
            id = R.id.iconLightBulb;
            TextView iconLightBulb = ViewBindings.findChildViewById(rootView, id);
            if (iconLightBulb == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // No lookup is needed for the root, so no break can happen at this step; the cast
            // throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout relatedKnowledgeWidget = (ConstraintLayout) rootView;

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Example: if recyclerView and widgetTitle were both absent, bind stops at
            // recyclerView and never reaches this lookup.
            id = R.id.widgetTitle;
            ConstraintLayout widgetTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetTitle == null) {
                break missingId;
            }

            return new ArticleRelatedKnowledgeWidgetBinding((ConstraintLayout) rootView,
                    iconLightBulb, ivRefresh, recyclerView, relatedKnowledgeWidget, tvTitle,
                    widgetTitle);
        }
        // getResourceName converts the failing id into its package, type and entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
