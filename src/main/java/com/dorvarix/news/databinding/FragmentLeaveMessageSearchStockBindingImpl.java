/*
 * Maps the views of the stock search layout into the base class's fields and, with no variables or
 * observed fields, has nothing to push into them. The dirty flag exists only so that
 * hasPendingBindings reports true after invalidateAll until executeBindings clears it.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentLeaveMessageSearchStockBindingImpl extends FragmentLeaveMessageSearchStockBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view but the root in slot 0 is found by id, filling slots 1 to 17 in the order
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbarLeft, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.toolbarRight, 5);
        sViewsWithIds.put(R.id.vLine1, 6);
        sViewsWithIds.put(R.id.search_bar, 7);
        sViewsWithIds.put(R.id.tv_searchIcon, 8);
        sViewsWithIds.put(R.id.etSearchStock, 9);
        sViewsWithIds.put(R.id.clearSearchButton, 10);
        sViewsWithIds.put(R.id.vLine2, 11);
        sViewsWithIds.put(R.id.tvTotalCount, 12);
        sViewsWithIds.put(R.id.ivStockNoResult, 13);
        sViewsWithIds.put(R.id.rvSearchResult, 14);
        sViewsWithIds.put(R.id.clSearchBar, 15);
        sViewsWithIds.put(R.id.tvStockNumBtn, 16);
        sViewsWithIds.put(R.id.tvKeywordBtn, 17);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLeaveMessageSearchStockBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // 18 slots: the root plus the 17 views mapped by id.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentLeaveMessageSearchStockBindingImpl(DataBindingComponent bindingComponent,
                                                       View root, Object[] bindings) {
        // The observed-field count is 0 because this layout watches no LiveData or observable
        // field.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (com.dorvarix.android.text.iet.widget.view.EditTextBackEvent) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.recyclerview.widget.RecyclerView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.TextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.widget.TextView) bindings[12], (android.view.View) bindings[6], (android.view.View) bindings[11]);
        // initialize components
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping before setRootTag attaches this binding
        // to it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because invalidation is the only reason a bind is ever
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, as there are no view properties to set.
            mDirtyFlags = 0;
        }
    }
}
