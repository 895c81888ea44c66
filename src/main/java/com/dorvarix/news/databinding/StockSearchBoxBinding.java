/*
 * Binds the stock_search_box layout to typed final fields, one per required child plus the root.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up the ten
 * children by id in a fixed order, from bottom_btn through stock_num_btn, and stops at the first
 * one it cannot find. The root must be a RelativeLayout, and getRoot returns it. searchStockBox
 * holds that same root object, so changes through either reference affect one view.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StockSearchBoxBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same RelativeLayout that searchStockBox exposes.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomBtn;

    @NonNull
    public final TextView clearSearchButton;

    @NonNull
    public final TextView keywordBtn;

    @NonNull
    public final TextView noSuchStock;

    @NonNull
    public final NestedScrollView portfolioSearchLayout;

    @NonNull
    public final LinearLayout searchBar;

    /**
     * Not found by id. bind assigns the cast root here, because the child search only looks
     * beneath the root and so would never match it.
     */
    @NonNull
    public final RelativeLayout searchStockBox;

    @NonNull
    public final RecyclerView searchStockRecycle;

    /**
     * Declared as EditTextBackEvent, so in bind a view with this id that is of another class fails
     * the assignment with a ClassCastException.
     */
    @NonNull
    public final EditTextBackEvent searchStockView;

    @NonNull
    public final FancyButton showMoreSearch;

    @NonNull
    public final TextView stockNumBtn;

    private StockSearchBoxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomBtn,
            @NonNull TextView clearSearchButton,
            @NonNull TextView keywordBtn, @NonNull TextView noSuchStock,
            @NonNull NestedScrollView portfolioSearchLayout, @NonNull LinearLayout searchBar,
            @NonNull RelativeLayout searchStockBox, @NonNull RecyclerView searchStockRecycle,
            @NonNull EditTextBackEvent searchStockView, @NonNull FancyButton showMoreSearch,
            @NonNull TextView stockNumBtn) {
        this.rootView = rootView;
        this.bottomBtn = bottomBtn;
        this.clearSearchButton = clearSearchButton;
        this.keywordBtn = keywordBtn;
        this.noSuchStock = noSuchStock;
        this.portfolioSearchLayout = portfolioSearchLayout;
        this.searchBar = searchBar;
        this.searchStockBox = searchStockBox;
        this.searchStockRecycle = searchStockRecycle;
        this.searchStockView = searchStockView;
        this.showMoreSearch = showMoreSearch;
        this.stockNumBtn = stockNumBtn;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached tree with no parent layout params, which suits callers that add
        // the view themselves later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always off here so inflate returns the layout root, which bind needs.
        // Attaching happens through the explicit addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.stock_search_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockSearchBoxBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it holds the id that failed.
        // Because the order is fixed, only the earliest missing view is ever reported.
        missingId: {
            id = R.id.bottom_btn;
            // Returns null when no view below the root carries this id. That null is the only
            // condition that leaves the block early.
            LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtn == null) {
                break missingId;
            }

            id = R.id.clearSearchButton;
            TextView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
            if (clearSearchButton == null) {
                break missingId;
            }

            id = R.id.keyword_btn;
            TextView keywordBtn = ViewBindings.findChildViewById(rootView, id);
            if (keywordBtn == null) {
                break missingId;
            }

            id = R.id.no_such_stock;
            TextView noSuchStock = ViewBindings.findChildViewById(rootView, id);
            if (noSuchStock == null) {
                break missingId;
            }

            id = R.id.portfolio_search_layout;
            NestedScrollView portfolioSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (portfolioSearchLayout == null) {
                break missingId;
            }

            id = R.id.search_bar;
            LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            // The cast runs after six successful lookups. A root that is not a RelativeLayout
            // therefore throws a ClassCastException only once those children are found.
            RelativeLayout searchStockBox = (RelativeLayout) rootView;

            id = R.id.search_stock_recycle;
            RecyclerView searchStockRecycle = ViewBindings.findChildViewById(rootView, id);
            if (searchStockRecycle == null) {
                break missingId;
            }

            id = R.id.searchStockView;
            EditTextBackEvent searchStockView = ViewBindings.findChildViewById(rootView, id);
            if (searchStockView == null) {
                break missingId;
            }

            id = R.id.show_more_search;
            FancyButton showMoreSearch = ViewBindings.findChildViewById(rootView, id);
            if (showMoreSearch == null) {
                break missingId;
            }

            id = R.id.stock_num_btn;
            TextView stockNumBtn = ViewBindings.findChildViewById(rootView, id);
            if (stockNumBtn == null) {
                break missingId;
            }

            // The root is cast again for the rootView field. Both casts yield the instance already
            // stored in searchStockBox.
            return new StockSearchBoxBinding((RelativeLayout) rootView, bottomBtn, clearSearchButton, keywordBtn,
                    noSuchStock, portfolioSearchLayout, searchBar, searchStockBox,
                    searchStockRecycle, searchStockView, showMoreSearch, stockNumBtn);
        }
        // Builds the message from the resource name of the failed id. It is thrown as a
        // NullPointerException, so callers see the same exception type for any absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
