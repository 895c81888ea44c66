/*
 * Binds the stock holder layout, which has a LinearLayout root and a scrollable body. Its views
 * are exposed as final typed fields, and one included section is exposed through a nested binding
 * instead of a plain view. inflate builds the tree and defers to bind. bind looks up every id in
 * order and builds that nested binding as soon as its container is found. Any absent id stops the
 * lookup and becomes a NullPointerException naming that id, so callers only ever get an instance
 * whose references are all filled.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class FragmentStockHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout followBtn;

    @NonNull
    public final TextView followBtnText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView stockChangeIcon;

    @NonNull
    public final TextView stockCode;

    /**
     * Exposes the included section through its own binding, so its inner views are reached as
     * stockInfoHoldingChange.someField rather than by a second lookup.
     */
    @NonNull
    public final StockHoldingChangeBinding stockInfoHoldingChange;

    /**
     * Typed as a LinearLayout in this layout, so code that treats stock_layout as a
     * ConstraintLayout elsewhere cannot be shared with this field unchanged.
     */
    @NonNull
    public final LinearLayout stockLayout;

    @NonNull
    public final TextView stockName;

    @NonNull
    public final TextView stockPercentChange;

    @NonNull
    public final TextView stockPrice;

    @NonNull
    public final TextView stockPriceChange;

    /**
     * Private constructor: only bind calls it, and only after every argument has been found.
     */
    private FragmentStockHolderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout followBtn, @NonNull TextView followBtnText,
            @NonNull NestedScrollView scrollView, @NonNull TextView stockChangeIcon,
            @NonNull TextView stockCode, @NonNull StockHoldingChangeBinding stockInfoHoldingChange,
            @NonNull LinearLayout stockLayout, @NonNull TextView stockName,
            @NonNull TextView stockPercentChange, @NonNull TextView stockPrice,
            @NonNull TextView stockPriceChange) {
        this.rootView = rootView;
        this.followBtn = followBtn;
        this.followBtnText = followBtnText;
        this.scrollView = scrollView;
        this.stockChangeIcon = stockChangeIcon;
        this.stockCode = stockCode;
        this.stockInfoHoldingChange = stockInfoHoldingChange;
        this.stockLayout = stockLayout;
        this.stockName = stockName;
        this.stockPercentChange = stockPercentChange;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStockHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStockHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the parent's layout parameters are used here; attaching is done separately below,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_stock_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStockHolderBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so whichever view is missing first, that is the id
        // left for the message after the block.
        missingId: {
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

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            id = R.id.stock_info_holding_change;
            // Held as a plain View because its concrete type does not matter here;
            // StockHoldingChangeBinding.bind below takes over the lookups inside it.
            View stockInfoHoldingChange = ViewBindings.findChildViewById(rootView, id);
            if (stockInfoHoldingChange == null) {
                break missingId;
            }
            // This nested bind runs before the remaining ids are checked. Any lookups or failures
            // inside StockHoldingChangeBinding.bind therefore happen before stock_layout and the
            // price views are looked up.
            StockHoldingChangeBinding binding_stockInfoHoldingChange = StockHoldingChangeBinding.bind(stockInfoHoldingChange);

            id = R.id.stock_layout;
            LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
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

            // The cast requires the inflated root to be a LinearLayout, matching getRoot; the
            // nested binding is passed in place of the raw included view.
            return new FragmentStockHolderBinding((LinearLayout) rootView, followBtn, followBtnText,
                    scrollView, stockChangeIcon, stockCode, binding_stockInfoHoldingChange,
                    stockLayout, stockName, stockPercentChange, stockPrice, stockPriceChange);
        }
        // Reached only through a break. The message ends with the full resource name of the first
        // missing id, for example the follow_btn entry if that view is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
