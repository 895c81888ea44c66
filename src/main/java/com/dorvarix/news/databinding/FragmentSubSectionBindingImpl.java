/*
 * Connects the views of the sub-section fragment layout to the fields of FragmentSubSectionBinding
 * in one pass over the view tree. The pass is driven by two static tables: sIncludes places an
 * included header layout inside slot 1, and sViewsWithIds maps view ids to fixed slots. The
 * constructor casts each slot to its field type, wraps slots 4 and 5 in their own bindings, and
 * registers the header binding as a contained binding. mDirtyFlags is guarded by
 * synchronized(this) and records pending work: bit 0 when the header reports a change, bit 1 after
 * invalidateAll. executeBindings clears the flags and then runs the header's own bindings.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSubSectionBindingImpl extends FragmentSubSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the count passed to mapBindings in the public constructor, giving
        // slots 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Inside the view at slot 1, the layout "header" is included, and its root is stored at
        // slot 6 as a HeaderBinding.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {6},
            new int[] {com.dorvarix.news.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.progressBarLayout_sub_menu_list, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.skeleton_view_in_news, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.normalView, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.swipeLayout, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.sub_section_tab_fragment, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.article_list_recycler_view, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.fab, 11);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept here because it is not one of the views handed
     * to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object[12] indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the header binding at local field
        // 0, which onFieldChange handles as case 0. Slots 4 and 5 are wrapped through their
        // binding's bind only when a view was found there, and are otherwise passed as null.
        super(bindingComponent, root, 1
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[4] != null) ? com.dorvarix.news.databinding.ProgressBarLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (bindings[5] != null) ? com.dorvarix.news.databinding.SubSectionContentSkeletonViewBinding.bind((android.view.View) bindings[5]) : null
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // The tags on these views were only used to find them during mapping, so they are cleared
        // here.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarLayout.setTag(null);
        this.shimmerViewContainerInSubsection.setTag(null);
        // Registering the header as contained lets its changes reach onFieldChange with local id
        // 0.
        setContainedBinding(this.subSectionHeader);
        // Marking the root lets a later lookup on this view return this binding instead of
        // creating a new one.
        setRootTag(root);
        // Sets the dirty flags so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any flag 0 set earlier is replaced by flag 1. The
                // header is then invalidated separately, so it still rebinds.
                mDirtyFlags = 0x2L;
        }
        subSectionHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested header counts as pending here too, even when this
        // binding's own flags are 0.
        if (subSectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included header observes the same lifecycle.
        subSectionHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubSectionHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubSectionHeader(com.dorvarix.news.databinding.HeaderBinding SubSectionHeader, int fieldId) {
        // Only field id 0 from the header sets flag 0x1. Returning true tells the caller that a
        // rebind is needed; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The flags are cleared under the lock before the work runs, so a change arriving
            // during execution sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subSectionHeader);
    }
    /**
     * The initial all-ones value is overwritten to 0x2 by the constructor's call to invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subSectionHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
