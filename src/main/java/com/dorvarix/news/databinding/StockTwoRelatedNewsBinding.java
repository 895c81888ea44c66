/*
 * Binds the stock_two_related_news layout, a LinearLayout root holding two parallel article rows
 * separated by a line view, to typed final fields. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up the seven children by id in a fixed order, taking each
 * headline and icon before the row layouts and the line. It throws, naming the first absent child,
 * if any lookup returns null. twoArticleLayout and getRoot refer to the same root.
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

public final class StockTwoRelatedNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields without a suffix belong to the first article row, and those ending in 2 belong to the
     * second. Each row has a headline, an icon and a row layout.
     */
    @NonNull
    public final TextView articleHeadline;

    @NonNull
    public final TextView articleHeadline2;

    @NonNull
    public final TextView articleIcon;

    @NonNull
    public final TextView articleIcon2;

    @NonNull
    public final LinearLayout articleLayout;

    @NonNull
    public final LinearLayout articleLayout2;

    /**
     * Declared as a plain View, so any view class carrying this id is accepted without a type
     * failure.
     */
    @NonNull
    public final View line;

    /**
     * Same instance as rootView. It is assigned by casting the root, not by an id search.
     */
    @NonNull
    public final LinearLayout twoArticleLayout;

    private StockTwoRelatedNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView articleHeadline,
            @NonNull TextView articleHeadline2, @NonNull TextView articleIcon, @NonNull TextView articleIcon2,
            @NonNull LinearLayout articleLayout, @NonNull LinearLayout articleLayout2, @NonNull View line,
            @NonNull LinearLayout twoArticleLayout) {
        this.rootView = rootView;
        this.articleHeadline = articleHeadline;
        this.articleHeadline2 = articleHeadline2;
        this.articleIcon = articleIcon;
        this.articleIcon2 = articleIcon2;
        this.articleLayout = articleLayout;
        this.articleLayout2 = articleLayout2;
        this.line = line;
        this.twoArticleLayout = twoArticleLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockTwoRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockTwoRelatedNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is off here so inflate returns the layout root for bind. Attaching happens
        // through the explicit addView, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.stock_two_related_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockTwoRelatedNewsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the failing id. If article_icon
        // and line are both missing, the message names article_icon, because it comes first.
        missingId: {
            id = R.id.article_headline;
            // A view found with this id but of a class other than TextView fails this generic
            // assignment with a ClassCastException.
            TextView articleHeadline = ViewBindings.findChildViewById(rootView, id);
            if (articleHeadline == null) {
                break missingId;
            }

            id = R.id.article_headline2;
            TextView articleHeadline2 = ViewBindings.findChildViewById(rootView, id);
            if (articleHeadline2 == null) {
                break missingId;
            }

            id = R.id.article_icon;
            TextView articleIcon = ViewBindings.findChildViewById(rootView, id);
            if (articleIcon == null) {
                break missingId;
            }

            id = R.id.article_icon2;
            TextView articleIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (articleIcon2 == null) {
                break missingId;
            }

            id = R.id.article_layout;
            LinearLayout articleLayout = ViewBindings.findChildViewById(rootView, id);
            if (articleLayout == null) {
                break missingId;
            }

            id = R.id.article_layout2;
            LinearLayout articleLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (articleLayout2 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Cast only after every child lookup succeeds. A root that is not a LinearLayout
            // therefore surfaces as a ClassCastException rather than a missing-view error.
            LinearLayout twoArticleLayout = (LinearLayout) rootView;

            return new StockTwoRelatedNewsBinding((LinearLayout) rootView, articleHeadline, articleHeadline2,
                    articleIcon, articleIcon2, articleLayout, articleLayout2, line, twoArticleLayout);
        }
        // Turns the failing id into its qualified resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
