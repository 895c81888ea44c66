/*
 * Concrete binding for search_filter_content_fragment. A static table maps twelve view ids to
 * slots 1 to 12, mapBindings fills a 13-slot array from the tree with the root in slot 0, and the
 * private constructor casts each slot into the matching parent field. The layout has no variables
 * and no observed fields, so a rebind only clears the dirty flag. A new instance starts dirty and
 * requests a rebind; executeBindings then zeroes the flag, and after that hasPendingBindings
 * reports false.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class SearchFilterContentFragmentBindingImpl extends SearchFilterContentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index cast in the private constructor. For example, fab
        // at 11 is read from bindings[11]; changing one side alone puts the wrong view behind a
        // field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearchEmptyLayout, 1);
        sViewsWithIds.put(R.id.search_result_bar, 2);
        sViewsWithIds.put(R.id.textView323, 3);
        sViewsWithIds.put(R.id.searchResultText, 4);
        sViewsWithIds.put(R.id.search_filter_button, 5);
        sViewsWithIds.put(R.id.search_filter_button_icon, 6);
        sViewsWithIds.put(R.id.search_filter_button_text, 7);
        sViewsWithIds.put(R.id.search_filter_bubble_dot, 8);
        sViewsWithIds.put(R.id.rvSearchContentResult, 9);
        sViewsWithIds.put(R.id.no_such_stock, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.loyaltyMissionLayout, 12);
    }

    public SearchFilterContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFilterContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange never reacting. Slot 1 holds the included
        // layout's root, which is wrapped by SearchEmptyLayoutBinding.bind when present; otherwise
        // null is passed on.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.dorvarix.news.databinding.SearchEmptyLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // this.root is the field filled from slot 0, not the constructor parameter of the same
        // name. Its tag is cleared first, then setRootTag records this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. Setting it marks everything stale
                // before requestRebind schedules executeBindings.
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
            // The layout has no variables, so the id and value are ignored and true is returned
            // for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a rebind only clears the pending
            // state under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
