/*
 * Concrete binding for the data_dividend_item layout, which declares no variables and no
 * observable fields, so its binding pass only clears a dirty flag. A static table maps each view
 * id to a slot in the array that mapBindings fills, with slot 0 left for the root. The public
 * constructor fills that array with 25 slots. The private constructor casts each slot into the
 * superclass's view fields, tags the root and schedules a first pass. mDirtyFlags is read and
 * written only inside blocks synchronized on this instance.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class DataDividendItemBindingImpl extends DataDividendItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 and must stay unique; mapBindings stores each view it finds at
        // the index given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.first_dividend_data, 2);
        sViewsWithIds.put(R.id.display_time_text, 3);
        sViewsWithIds.put(R.id.display_time, 4);
        sViewsWithIds.put(R.id.anniversary_profit_text, 5);
        sViewsWithIds.put(R.id.anniversary_profit, 6);
        sViewsWithIds.put(R.id.guideline42, 7);
        sViewsWithIds.put(R.id.guideline50, 8);
        sViewsWithIds.put(R.id.guideline55, 9);
        sViewsWithIds.put(R.id.second_dividend_data, 10);
        sViewsWithIds.put(R.id.remove_date_text, 11);
        sViewsWithIds.put(R.id.remove_date, 12);
        sViewsWithIds.put(R.id.delivery_date_text, 13);
        sViewsWithIds.put(R.id.delivery_date, 14);
        sViewsWithIds.put(R.id.guideline43, 15);
        sViewsWithIds.put(R.id.guideline51, 16);
        sViewsWithIds.put(R.id.guideline54, 17);
        sViewsWithIds.put(R.id.third_dividend_data, 18);
        sViewsWithIds.put(R.id.pass_account_date_text, 19);
        sViewsWithIds.put(R.id.pass_account_date_from, 20);
        sViewsWithIds.put(R.id.connection_from_and_to, 21);
        sViewsWithIds.put(R.id.pass_account_date_to, 22);
        sViewsWithIds.put(R.id.guideline44, 23);
        sViewsWithIds.put(R.id.guideline52, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DataDividendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids in the table. Adding a view to the table means
        // raising this count and adding a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DataDividendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields. Each cast picks the slot the table gives its id:
        // anniversary_profit maps to 6, so bindings[6] becomes the first view argument,
        // anniversaryProfit.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so
        // DataBindingUtil.getBinding on that view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs on the next scheduled pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can change; any nonzero value counts as
                // pending work.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so scheduling never happens while this
        // instance's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every variableId is reported as set and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing registers for changes and no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, the pass only resets the flag, which keeps
        // hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
