/*
 * Exposes the short-selling screen's views as public final fields: the stock header and follow
 * button, the chart tabs, the line and bar charts, the record list and the no-record block. The
 * generated subclass supplies each view through the protected constructor. Callers get an instance
 * only through the static inflate and bind factories, and every one of them resolves
 * R.layout.fragment_short_selling. No data variables are declared, so the class carries no model
 * state.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public abstract class FragmentShortSellingBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and cannot change afterwards.
     */
    public final ConstraintLayout clNoRecord;
    public final ConstraintLayout followBtn;
    public final TextView followBtnText;
    public final ImageView noRecordImage;
    public final NestedScrollView nsv;
    public final RecyclerView rvShortSellingList;
    public final BarChart shortSellingBarChart;
    public final TabLayout shortSellingChartTab;
    public final LineChart shortSellingLineChart;
    public final TextView stockChangeIcon;
    public final TextView stockCode;
    public final LinearLayout stockLayout;
    public final TextView stockName;
    public final TextView stockPercentChange;
    public final TextView stockPrice;
    public final TextView stockPriceChange;
    public final TextView tvNoRecordTitle;

    /**
     * The parameter order must match the argument order in the subclass, which passes views out of
     * their slot order.
     */
    protected FragmentShortSellingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNoRecord, ConstraintLayout followBtn, TextView followBtnText, ImageView noRecordImage, NestedScrollView nsv, RecyclerView rvShortSellingList, BarChart shortSellingBarChart, TabLayout shortSellingChartTab, LineChart shortSellingLineChart, TextView stockChangeIcon, TextView stockCode, LinearLayout stockLayout, TextView stockName, TextView stockPercentChange, TextView stockPrice, TextView stockPriceChange, TextView tvNoRecordTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoRecord = clNoRecord;
        this.followBtn = followBtn;
        this.followBtnText = followBtnText;
        this.noRecordImage = noRecordImage;
        this.nsv = nsv;
        this.rvShortSellingList = rvShortSellingList;
        this.shortSellingBarChart = shortSellingBarChart;
        this.shortSellingChartTab = shortSellingChartTab;
        this.shortSellingLineChart = shortSellingLineChart;
        this.stockChangeIcon = stockChangeIcon;
        this.stockCode = stockCode;
        this.stockLayout = stockLayout;
        this.stockName = stockName;
        this.stockPercentChange = stockPercentChange;
        this.stockPrice = stockPrice;
        this.stockPriceChange = stockPriceChange;
        this.tvNoRecordTitle = tvNoRecordTitle;
    }

    /**
     * Uses the process-wide default DataBindingComponent held by DataBindingUtil.
     */
    public static FragmentShortSellingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortSellingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates through the library so that the generated subclass is created. When
        // attachToRoot is true, the view is added to root.
        return (FragmentShortSellingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_selling, root, attachToRoot, component);
    }

    public static FragmentShortSellingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortSellingBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the caller has to add the root view.
        return (FragmentShortSellingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_short_selling, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentShortSellingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShortSellingBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from fragment_short_selling.
        return (FragmentShortSellingBinding) bind(component, view, R.layout.fragment_short_selling);
    }
}
