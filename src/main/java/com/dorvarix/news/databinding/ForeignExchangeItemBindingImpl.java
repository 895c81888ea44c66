/*
 * Binds a layout row's root ConstraintLayout, one ImageView, five TextViews and three Guidelines
 * to the view fields of the parent binding class. The static table gives each view id its slot in
 * the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ForeignExchangeItemBindingImpl extends ForeignExchangeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so nine ids plus the root give the 10 slots
        // requested at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fe_icon, 1);
        sViewsWithIds.put(R.id.fe_desc, 2);
        sViewsWithIds.put(R.id.fe_buy_num, 3);
        sViewsWithIds.put(R.id.fe_top_num, 4);
        sViewsWithIds.put(R.id.fe_sell_num, 5);
        sViewsWithIds.put(R.id.fe_low_num, 6);
        sViewsWithIds.put(R.id.guideline57, 7);
        sViewsWithIds.put(R.id.guideline58, 8);
        sViewsWithIds.put(R.id.guideline61, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so that bindings count as pending before the constructor's
     * invalidateAll narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForeignExchangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForeignExchangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, clearing the flags is all there is to do;
        // hasPendingBindings then returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
