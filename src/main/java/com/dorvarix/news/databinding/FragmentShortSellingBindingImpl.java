/*
 * Fills the short-selling binding's fields from an 18-slot view array that mapBindings builds from
 * the id table below. There are no variables or observable fields. The dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings still runs, but it writes nothing to any
 * view and only clears the flag.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public class FragmentShortSellingBindingImpl extends FragmentShortSellingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 17 come from view ids and slot 0 is the root, which gives the 18 slots
        // requested below.
        sViewsWithIds.put(R.id.stock_layout, 1);
        sViewsWithIds.put(R.id.stock_code, 2);
        sViewsWithIds.put(R.id.stock_name, 3);
        sViewsWithIds.put(R.id.stock_change_icon, 4);
        sViewsWithIds.put(R.id.stock_price, 5);
        sViewsWithIds.put(R.id.stock_price_change, 6);
        sViewsWithIds.put(R.id.stock_percent_change, 7);
        sViewsWithIds.put(R.id.follow_btn, 8);
        sViewsWithIds.put(R.id.follow_btn_text, 9);
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.shortSellingChartTab, 11);
        sViewsWithIds.put(R.id.shortSellingLineChart, 12);
        sViewsWithIds.put(R.id.shortSellingBarChart, 13);
        sViewsWithIds.put(R.id.rvShortSellingList, 14);
        sViewsWithIds.put(R.id.cl_no_record, 15);
        sViewsWithIds.put(R.id.no_record_image, 16);
        sViewsWithIds.put(R.id.tv_no_record_title, 17);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public FragmentShortSellingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentShortSellingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and do not follow slot order: the first parameter, clNoRecord,
        // is slot 15, and the last, tvNoRecordTitle, is slot 17. If an index and a parameter do
        // not match, the code throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[8], (TextView) bindings[9], (ImageView) bindings[16], (NestedScrollView) bindings[10], (RecyclerView) bindings[14], (BarChart) bindings[13], (TabLayout) bindings[11], (LineChart) bindings[12], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[17]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before the binding is attached to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules a pass, so hasPendingBindings returns true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; the views keep whatever values the layout or callers gave them.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
