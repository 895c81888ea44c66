/*
 * Concrete binding for the portfolio widget that maps twelve ids to array slots and lets
 * mapBindings fill those slots from the root. It passes the slots to the parent constructor in
 * that constructor's parameter order and keeps slot 0, the root linear layout, for itself.
 * setVariable, executeBindings and onFieldChange change no views. The only state is the dirty-flag
 * word: invalidateAll sets it and executeBindings clears it, both under the instance lock, and
 * hasPendingBindings reads it.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class MyPortfoWidgetBindingImpl extends MyPortfoWidgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_title_layout, 1);
        sViewsWithIds.put(R.id.my_portfo_icon, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.header_total, 4);
        sViewsWithIds.put(R.id.header_total_performance, 5);
        sViewsWithIds.put(R.id.header_total_performance_value, 6);
        sViewsWithIds.put(R.id.header_total_performance_percent, 7);
        sViewsWithIds.put(R.id.right_btn_layout, 8);
        sViewsWithIds.put(R.id.more_btn, 9);
        sViewsWithIds.put(R.id.arrow_btn, 10);
        sViewsWithIds.put(R.id.my_portfo_scroll_host, 11);
        // Slots in this table run from 1 to 12; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyPortfoWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MyPortfoWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot, not in table order. For example, arrow_btn is slot 10, so
        // bindings[10] goes first to match the arrowBtn parameter, and stock_title_layout, slot 1,
        // goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost) bindings[11]
            , (com.dorvarix.android.text.iet.widget.recyclerView.CarouselVideoPlayerRecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set. It sets the dirty flag to 0x1 and requests a rebind,
        // after which hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
