/*
 * Concrete binding for the theme-tag layout. The static table maps view IDs to slots, mapBindings
 * fills a 20-element array from the root, and the private constructor hands each slot, cast to its
 * view type, to the parent's fields. The layout has no variables or observed data, so the
 * dirty-flag cycle is minimal: construction calls invalidateAll, which sets the single flag and
 * schedules a rebind, and executeBindings only clears that flag. hasPendingBindings reads the same
 * flag under the object's lock.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLeaveMessageThemeTagBindingImpl extends FragmentLeaveMessageThemeTagBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view IDs and values are slot indices in the bindings array. Slot 0 is reserved for
     * the root, so these 19 IDs fill slots 1 to 19. Two entries use literal numeric IDs instead of
     * R.id constants, and they still decide which views land in slots 1 and 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362005, 1);
        sViewsWithIds.put(com.dorvarix.news.R.id.toolbar, 2);
        sViewsWithIds.put(2131366030, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvTitle, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.toolbarRight, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine1, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.clContainer, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.search_bar, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.tv_searchIcon, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.etSearchStock, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.clearSearchButton, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine2, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.ll_tab_section, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.rv_topic_category, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.tap_to_hide_keyboard_area, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.cl_search_result, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.ivStockNoResult, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.ivStockNoResultText, 18);
        sViewsWithIds.put(com.dorvarix.news.R.id.rvSearchResult, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLeaveMessageThemeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at index 0 plus the 19 mapped IDs. The resulting array
        // feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLeaveMessageThemeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, slot 1
        // becomes appBar, slot 2 toolbar and slot 19 rvSearchResult. A view of the wrong type at a
        // slot fails its cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.dorvarix.android.text.iet.widget.view.EditTextBackEvent) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, which mapping relied on. setRootTag then stores this binding on
        // the root so that a later bind on the same view can find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty once so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag. Assigning instead of OR-ing replaces the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; once executeBindings has run, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
