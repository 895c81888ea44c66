/*
 * The concrete data binding for fragment_community_listing. The constructor maps the root and
 * three id-tagged views into a four-slot array, passes them to the parent's fields, tags the root
 * and marks everything dirty. The layout declares no variables or observed fields, so
 * executeBindings only clears mDirtyFlags.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public class FragmentCommunityListingBindingImpl extends FragmentCommunityListingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 holds the root,
     * which is why the constructor casts the zone at slot 1, the tab layout at slot 2 and the
     * pager at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_fragment_zone, 1);
        sViewsWithIds.put(R.id.community_fragment_tab_layout, 2);
        sViewsWithIds.put(R.id.community_fragment_pager, 3);
    }

    public FragmentCommunityListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // has work to do and returns false.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[3]
            , (TabLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag on the root layout after mapping. setRootTag then links the root back to
        // this binding.
        this.communityListingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, which keeps invalidateAll,
        // hasPendingBindings and executeBindings consistent across threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the invalidateAll call in the constructor replaces this with 1
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
