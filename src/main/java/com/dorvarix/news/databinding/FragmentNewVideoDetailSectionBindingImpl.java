/*
 * Concrete binding for the video detail section layout: it walks the inflated tree once, hands the
 * found views to the parent constructor, and keeps three nested bindings made from the child views
 * in slots 4 to 6. The layout has no variables and no observed fields, so the dirty-flag cycle
 * only marks and clears state: invalidateAll sets a flag and requests a rebind, and
 * executeBindings resets it without touching any view.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentNewVideoDetailSectionBindingImpl extends FragmentNewVideoDetailSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no child layout is listed in an include table; the nested bindings below
        // are built from plain views instead.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 6 are not listed here and are
        // found through view tags, which is why the ids start at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 7);
        sViewsWithIds.put(R.id.header_back, 8);
        sViewsWithIds.put(R.id.header_icon, 9);
        sViewsWithIds.put(R.id.header_title, 10);
        sViewsWithIds.put(R.id.header_shadow, 11);
        sViewsWithIds.put(R.id.nestedScrollableHost_video, 12);
        sViewsWithIds.put(R.id.video_mini_program_recycler_view, 13);
        sViewsWithIds.put(R.id.laySwipe, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.fab, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.dorvarix.news.databinding.BubbleLayoutPopupBinding mboundView1;
    @Nullable
    private final com.dorvarix.news.databinding.SkeletonViewInTvListingBinding mboundView2;
    @Nullable
    private final com.dorvarix.news.databinding.SkeletonViewInListingTypeBinding mboundView3;

    public FragmentNewVideoDetailSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewVideoDetailSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type, so a view of a different class at that position would
        // fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost) bindings[12]
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the tag mapBindings used to find this view, freeing the tag for other code; the
        // root and both skeleton containers get the same treatment below.
        this.mainContentVideo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childView_mboundView1 = bindings[4];
        // The child view may be absent, in which case the nested binding stays null and callers
        // must check before use.
        this.mboundView1 = (childView_mboundView1 != null) ? com.dorvarix.news.databinding.BubbleLayoutPopupBinding.bind((View) childView_mboundView1) : null;
        Object childView_mboundView2 = bindings[5];
        this.mboundView2 = (childView_mboundView2 != null) ? com.dorvarix.news.databinding.SkeletonViewInTvListingBinding.bind((View) childView_mboundView2) : null;
        Object childView_mboundView3 = bindings[6];
        this.mboundView3 = (childView_mboundView3 != null) ? com.dorvarix.news.databinding.SkeletonViewInListingTypeBinding.bind((View) childView_mboundView3) : null;
        this.skeletonListingTypeView.setTag(null);
        this.tvListingSkeletonView.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag under the lock, then requests a rebind; since executeBindings has
     * nothing to bind, that pass only clears the flag again.
     */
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
        // No observable fields are registered, so every change notification is ignored and
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
