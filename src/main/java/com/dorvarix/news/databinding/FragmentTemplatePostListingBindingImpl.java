/*
 * Finds the views of the post-listing layout and passes them to
 * FragmentTemplatePostListingBinding. With sIncludes null, the static table maps only three view
 * ids, to slots 2 to 4. Slot 2 is wrapped as a CommunityFloatingButtonBinding. Slots 0 and 1 are
 * the root and the create-new-post layout. Because the local field count is 0, nothing is
 * observed, so onFieldChange always returns false and executeBindings only clears mDirtyFlags.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTemplatePostListingBindingImpl extends FragmentTemplatePostListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.clCommunityFloatingBtn, 2);
        sViewsWithIds.put(com.dorvarix.news.R.id.slRefresh, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.post_listing_recycler_view, 4);
    }

    public FragmentTemplatePostListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the slot array for indices 0 to 4 and must cover the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTemplatePostListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no objects are observed. A null in slot 2 becomes a null nested binding
        // instead of being passed to bind.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.dorvarix.news.databinding.CommunityFloatingButtonBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Both views here were found through their tags, so the tags are cleared once the fields
        // are set.
        this.clCreateNewPostLayout.setTag(null);
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has only one flag, and setting it marks the whole layout for the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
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
        synchronized(this) {
            // No expressions depend on the flags, so clearing them is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
