/*
 * Builds the concrete main-content binding. mapBindings walks the view tree into a 19-slot array
 * using an id table, and the private constructor casts the slots into the parent's fields.
 * Included layouts get their bindings by calling each one's static bind on the view that was
 * found. Three more includes are bound into private fields and are not exposed. No field is
 * observed and no expression is evaluated, so the dirty-flag word, guarded by this instance's
 * lock, only records whether a rebind was requested.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewsMainContentFragmentBindingImpl extends NewsMainContentFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include table, the included layouts are found as plain views, and their bindings
        // are created in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 3 through 18. Slots 0, 1, 2, 4, 6 and 7 are not listed here and are
        // left to mapBindings' tag lookup.
        sViewsWithIds.put(com.dorvarix.news.R.id.progress_bar_layout_main_content, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.skeleton_view_in_news, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.columnist_carousel_top_bar, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.top_bar_title, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.overview_button, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.nav_button_text, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.nestedScrollableHost4, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.mini_program_recycler_view, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.nestedScrollableHost3, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.llShortcutContainer, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.laySwipe, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.recyclerView, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.fab, 18);
    }
    /**
     * Bound from slot 6 only when that view exists, otherwise null; mboundView7 and mboundView4
     * follow the same rule with slots 7 and 4.
     */
    @Nullable
    private final com.dorvarix.news.databinding.VerticalFlipIndexBarBinding mboundView6;
    @Nullable
    private final com.dorvarix.news.databinding.IndexBarBinding mboundView7;
    @Nullable
    private final com.dorvarix.news.databinding.BubbleLayoutPopupBinding mboundView4;

    public NewsMainContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count and must exceed the highest index used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewsMainContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Each ternary calls an included binding's bind only when its slot
        // was filled, which is why those parent fields are nullable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost) bindings[14]
            , (com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , bindings[3] != null ? com.dorvarix.news.databinding.ProgressBarLayoutBinding.bind((android.view.View) bindings[3]) : null
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , bindings[5] != null ? com.dorvarix.news.databinding.NewsMainContentSkeletonViewBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on views that mapBindings found by tag.
        this.mainContent.setTag(null);
        this.mboundView6 = bindings[6] != null ? com.dorvarix.news.databinding.VerticalFlipIndexBarBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView7 = bindings[7] != null ? com.dorvarix.news.databinding.IndexBarBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView4 = bindings[4] != null ? com.dorvarix.news.databinding.BubbleLayoutPopupBinding.bind((android.view.View) bindings[4]) : null;
        this.rlRoot.setTag(null);
        this.shimmerViewContainerInNews.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the mapping ties it to no field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this instance's flags count; the included bindings are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with zero local fields, nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
