/*
 * Wraps the stock dividend layout so callers reach its eleven child views through typed final
 * fields instead of repeated id lookups. Control always ends in bind, whether a caller inflates a
 * new tree or passes an existing root. bind checks each view in a fixed order and builds the
 * holder only once all are found. The first id that cannot be found ends the lookup and becomes
 * the subject of a NullPointerException, so a partly built binding never escapes. The root is kept
 * privately and exposed through getRoot, which is the view to hand to a fragment or container.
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

public final class FragmentStockDividendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a ConstraintLayout container, so text must be set on views inside it rather than on
     * this field.
     */
    @NonNull
    public final ConstraintLayout dividendDisplayText;

    @NonNull
    public final RecyclerView dividendRecyclerview;

    @NonNull
    public final ConstraintLayout followBtn;

    @NonNull
    public final TextView followBtnText;

    @NonNull
    public final TextView stockChangeIcon;

    @NonNull
    public final TextView stockCode;

    @NonNull
    public final ConstraintLayout stockLayout;

    @NonNull
    public final TextView stockName;

    @NonNull
    public final TextView stockPercentChange;

    @NonNull
    public final TextView stockPrice;

    @NonNull
    public final TextView stockPriceChange;

    /**
     * Private, so bind is the only way to create an instance; every field is therefore a view that
     * was found under the same root.
     */
    private FragmentStockDividendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout dividendDisplayText, @NonNull RecyclerView dividendRecyclerview,
            @NonNull ConstraintLayout followBtn, @NonNull TextView followBtnText,
            @NonNull TextView stockChangeIcon, @NonNull TextView stockCode,
            @NonNull ConstraintLayout stockLayout, @NonNull TextView stockName,
            @NonNull TextView stockPercentChange, @NonNull TextView stockPrice,
            @NonNull TextView stockPriceChange) {
        this.rootView = rootView;
        this.dividendDisplayText = dividendDisplayText;
        this.dividendRecyclerview = dividendRecyclerview;
        this.followBtn = followBtn;
        this.followBtnText = followBtnText;
        this.stockChangeIcon = stockChangeIcon;
        this.stockCode = stockCode;
        this.stockLayout = stockLayout;
        this.stockName = stockName;
        this.stockPercentChange = stockPercentChange;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStockDividendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockDividendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; passing false here keeps bind working
        // on the new root itself rather than on the parent that inflate would return when
        // attaching.
        View root = inflater.inflate(R.layout.fragment_stock_dividend, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws NullPointerException on this
            // line before any view is bound.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStockDividendBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id and then breaks on null, so after a break id names the
        // missing view. The lookups run in this order, and only the first absent view is reported,
        // even if several are absent.
        missingId: {
            id = R.id.dividend_display_text;
            // The search runs under rootView, so these ids must belong to descendants of the root
            // and not to the root itself.
            ConstraintLayout dividendDisplayText = ViewBindings.findChildViewById(rootView, id);
            if (dividendDisplayText == null) {
                break missingId;
            }

            id = R.id.dividend_recyclerview;
            RecyclerView dividendRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (dividendRecyclerview == null) {
                break missingId;
            }

            id = R.id.follow_btn;
            ConstraintLayout followBtn = ViewBindings.findChildViewById(rootView, id);
            if (followBtn == null) {
                break missingId;
            }

            id = R.id.follow_btn_text;
            TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
            if (followBtnText == null) {
                break missingId;
            }

            id = R.id.stock_change_icon;
            TextView stockChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (stockChangeIcon == null) {
                break missingId;
            }

            id = R.id.stock_code;
            TextView stockCode = ViewBindings.findChildViewById(rootView, id);
            if (stockCode == null) {
                break missingId;
            }

            id = R.id.stock_layout;
            ConstraintLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockLayout == null) {
                break missingId;
            }

            id = R.id.stock_name;
            TextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            id = R.id.stock_percent_change;
            TextView stockPercentChange = ViewBindings.findChildViewById(rootView, id);
            if (stockPercentChange == null) {
                break missingId;
            }

            id = R.id.stock_price;
            TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
            if (stockPrice == null) {
                break missingId;
            }

            id = R.id.stock_price_change;
            TextView stockPriceChange = ViewBindings.findChildViewById(rootView, id);
            if (stockPriceChange == null) {
                break missingId;
            }

            // All eleven lookups succeeded here. The cast requires the root to be a
            // ConstraintLayout, matching the return type of getRoot.
            return new FragmentStockDividendBinding((ConstraintLayout) rootView,
                    dividendDisplayText, dividendRecyclerview, followBtn, followBtnText,
                    stockChangeIcon, stockCode, stockLayout, stockName, stockPercentChange, stockPrice,
                    stockPriceChange);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // reads, for example, "Missing required view with ID: " followed by the stock_price entry
        // when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
