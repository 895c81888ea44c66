/*
 * Binds the article_new_footer layout, a LinearLayout root holding five TextViews and one
 * MaterialCardView, and exposes each of them as a final field. inflate creates the layout detached
 * and optionally adds it to a parent before calling bind. bind resolves the six children by ID in
 * order and throws a NullPointerException naming the first ID it cannot find. The public field
 * foot and the private root are the same view object.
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

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class ArticleNewFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, so reading foot and calling getRoot() give the same view.
     */
    @NonNull
    public final LinearLayout foot;

    @NonNull
    public final TextView footBookmark;

    @NonNull
    public final TextView footHome;

    @NonNull
    public final MaterialCardView footNextArticle;

    @NonNull
    public final TextView footSearch;

    @NonNull
    public final TextView footShare;

    @NonNull
    public final TextView tvNextArticleBtn;

    private ArticleNewFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout foot,
            @NonNull TextView footBookmark, @NonNull TextView footHome,
            @NonNull MaterialCardView footNextArticle, @NonNull TextView footSearch,
            @NonNull TextView footShare, @NonNull TextView tvNextArticleBtn) {
        this.rootView = rootView;
        this.foot = foot;
        this.footBookmark = footBookmark;
        this.footHome = footHome;
        this.footNextArticle = footNextArticle;
        this.footSearch = footSearch;
        this.footShare = footShare;
        this.tvNextArticleBtn = tvNextArticleBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching; the caller places getRoot() in a container.
     */
    @NonNull
    public static ArticleNewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleNewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so inflate returns the footer root rather than the
        // parent; the parent argument still supplies layout params.
        View root = inflater.inflate(R.layout.article_new_footer, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleNewFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as foot and is taken by cast, since the lookups below search only
            // beneath the root; a root that is not a LinearLayout throws ClassCastException here,
            // before any lookup.
            LinearLayout foot = (LinearLayout) rootView;

            // Checked in this order; for example, if foot_home and foot_share are both absent, the
            // error names foot_home.
            id = R.id.foot_bookmark;
            TextView footBookmark = ViewBindings.findChildViewById(rootView, id);
            if (footBookmark == null) {
                break missingId;
            }

            id = R.id.foot_home;
            TextView footHome = ViewBindings.findChildViewById(rootView, id);
            if (footHome == null) {
                break missingId;
            }

            id = R.id.foot_next_article;
            MaterialCardView footNextArticle = ViewBindings.findChildViewById(rootView, id);
            if (footNextArticle == null) {
                break missingId;
            }

            id = R.id.foot_search;
            TextView footSearch = ViewBindings.findChildViewById(rootView, id);
            if (footSearch == null) {
                break missingId;
            }

            id = R.id.foot_share;
            TextView footShare = ViewBindings.findChildViewById(rootView, id);
            if (footShare == null) {
                break missingId;
            }

            id = R.id.tvNextArticleBtn;
            TextView tvNextArticleBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNextArticleBtn == null) {
                break missingId;
            }

            return new ArticleNewFooterBinding((LinearLayout) rootView, foot, footBookmark, footHome,
                    footNextArticle, footSearch, footShare, tvNextArticleBtn);
        }
        // id still holds the ID of the failed lookup, so getResourceName turns it into the
        // readable name that ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
