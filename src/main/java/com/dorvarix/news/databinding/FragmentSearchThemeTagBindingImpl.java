/*
 * Implements the search theme-tag binding: it maps the layout's views into a six-slot array,
 * builds the nested empty-state binding, and stores a view model passed to setViewModel. No view
 * is updated from data, because executeBindings only clears mDirtyFlags. The view model is simply
 * held for callers of getViewModel.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel;
import com.dorvarix.news.R;

public class FragmentSearchThemeTagBindingImpl extends FragmentSearchThemeTagBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 (the root) and slot 1 (searchBar) are not listed here; they are resolved through
        // their layout tags.
        sViewsWithIds.put(R.id.clSearchEmptyLayout, 2);
        sViewsWithIds.put(R.id.tvTotalCount, 3);
        sViewsWithIds.put(R.id.tvSearchThemeTagTitle, 4);
        sViewsWithIds.put(R.id.rvSearchResult, 5);
    }

    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public FragmentSearchThemeTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchThemeTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root. It is wrapped in its own binding when present
        // and passed as null otherwise.
        super(bindingComponent, root, 0, bindings[2] != null ? SearchEmptyLayoutBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks the pending pass, and any non-zero value makes
            // hasPendingBindings return true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted and cast to the view model type. Any other id returns
        // false, which tells the caller the value was not set.
        if (8 == variableId) {
            setViewModel((SearchFilterThemeTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchFilterThemeTagViewModel ViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
