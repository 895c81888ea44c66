/*
 * Binds the article_related_knowledge_item layout, a ConstraintLayout root with two TextViews,
 * tvDateTime and tvHeadline. inflate optionally adds the inflated root to a parent and then calls
 * bind. bind looks up tvDateTime before tvHeadline and throws a NullPointerException naming the
 * first absent ID.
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

public final class ArticleRelatedKnowledgeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvHeadline;

    private ArticleRelatedKnowledgeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDateTime, @NonNull TextView tvHeadline) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvHeadline = tvHeadline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleRelatedKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleRelatedKnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so the call returns the item root, not the parent; attaching
        // happens on the next line.
        View root = inflater.inflate(R.layout.article_related_knowledge_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleRelatedKnowledgeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the error path with id still set to the ID being looked up;
        // if both views are absent, tvDateTime is reported because it is checked first.
        missingId: {
            id = R.id.tvDateTime;
            TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvHeadline;
            TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadline == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ArticleRelatedKnowledgeItemBinding((ConstraintLayout) rootView, tvDateTime,
                    tvHeadline);
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
