/*
 * Concrete binding for the portfolio-manage layout. The public constructor maps the view tree once
 * through mapBindings, using the static include and id tables, and the private constructor hands
 * the views it found to the parent's fields. The only state it tracks is mDirtyFlags, guarded by
 * synchronized(this): invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * and forwards the work to the included header binding. No variables are declared, so setVariable
 * accepts any id and changes nothing.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPortfolioManageBindingImpl extends ActivityPortfolioManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in bindings[]: 0 is the root ConstraintLayout, 1 the LinearLayout holding the
        // include, 2 the header binding, 3 tabs and 4 viewpager. The count must match the 5 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 contains one include, the header layout, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        // Views found by id rather than by tag, each mapped to its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.tabs, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPortfolioManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPortfolioManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding, so its pending work runs along with this
        // binding's.
        setContainedBinding(this.portfoManageHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which maps to null. Any nonzero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        portfoManageHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (portfoManageHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, so setting an unknown variable raises no error.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        portfoManageHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePortfoManageHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePortfoManageHeader(com.dorvarix.news.databinding.HeaderBinding PortfoManageHeader, int fieldId) {
        switch (fieldId) {
            case 0: { // BR._all
                synchronized(this) {
                        // The header changed: flag 0x1 is set, and returning true tells the base
                        // class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change that arrives during the header's
            // rebind sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(portfoManageHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): portfoManageHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
