/*
 * Binds the stock_webview_chart layout to typed final fields. The layout has a ConstraintLayout
 * root holding an ad container, a tab strip, an enlarge-icon card with its image, and a WebView
 * inside its own RelativeLayout. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up the six children by id in a fixed order and throws, naming the first one
 * that is missing. The root is exposed only through getRoot.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class StockWebviewChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain RelativeLayout. bind only checks that it exists, not what it contains.
     */
    @NonNull
    public final RelativeLayout adViewThree;

    @NonNull
    public final TabLayout changeChart;

    @NonNull
    public final CardView stockEnlargeIcon;

    @NonNull
    public final ImageView stockEnlargeIconImage;

    /**
     * The WebView lives inside stockWebViewLayout in the bound tree, but each is looked up
     * separately beneath the root.
     */
    @NonNull
    public final WebView stockWebView;

    @NonNull
    public final RelativeLayout stockWebViewLayout;

    private StockWebviewChartBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout adViewThree,
            @NonNull TabLayout changeChart, @NonNull CardView stockEnlargeIcon,
            @NonNull ImageView stockEnlargeIconImage, @NonNull WebView stockWebView,
            @NonNull RelativeLayout stockWebViewLayout) {
        this.rootView = rootView;
        this.adViewThree = adViewThree;
        this.changeChart = changeChart;
        this.stockEnlargeIcon = stockEnlargeIcon;
        this.stockEnlargeIconImage = stockEnlargeIconImage;
        this.stockWebView = stockWebView;
        this.stockWebViewLayout = stockWebViewLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockWebviewChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockWebviewChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. A true
        // attachToParent then adds it manually, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.stock_webview_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StockWebviewChartBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so a break leaves it naming the first absent child
        // in order, starting with ad_view_three. For example, if only stockWebView is absent, the
        // message names stockWebView, after four successful lookups.
        missingId: {
            id = R.id.ad_view_three;
            RelativeLayout adViewThree = ViewBindings.findChildViewById(rootView, id);
            if (adViewThree == null) {
                break missingId;
            }

            id = R.id.changeChart;
            TabLayout changeChart = ViewBindings.findChildViewById(rootView, id);
            if (changeChart == null) {
                break missingId;
            }

            id = R.id.stockEnlargeIcon;
            CardView stockEnlargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (stockEnlargeIcon == null) {
                break missingId;
            }

            id = R.id.stockEnlargeIconImage;
            ImageView stockEnlargeIconImage = ViewBindings.findChildViewById(rootView, id);
            if (stockEnlargeIconImage == null) {
                break missingId;
            }

            id = R.id.stockWebView;
            // Declared as WebView, so a view with this id of another class fails the generic
            // assignment with a ClassCastException.
            WebView stockWebView = ViewBindings.findChildViewById(rootView, id);
            if (stockWebView == null) {
                break missingId;
            }

            id = R.id.stockWebViewLayout;
            RelativeLayout stockWebViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockWebViewLayout == null) {
                break missingId;
            }

            // The root is cast only here. A root that is not a ConstraintLayout throws a
            // ClassCastException, but only after all six children are found.
            return new StockWebviewChartBinding((ConstraintLayout) rootView, adViewThree, changeChart,
                    stockEnlargeIcon, stockEnlargeIconImage, stockWebView, stockWebViewLayout);
        }
        // Reached only by a break. It reports the readable resource name of the failed id in a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
