/*
 * Fills FragmentMiniProgramBinding from a 9-slot array that mapBindings builds from the view tree.
 * Slot 1 is the header LinearLayout that hosts the included header layout, slot 2 holds that
 * header's own binding, and slots 3 to 8 hold the views with ids. The header binding is registered
 * as local field 0, so its changes arrive through onFieldChange and set dirty bit 0x1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * header after handling this binding's own state, so the pair acts as a single unit.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class FragmentMiniProgramBindingImpl extends FragmentMiniProgramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the total slot count: root 0, header 1, included binding 2, and the six ids at 3
        // through 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at index 1 holds an include tagged "header". Its binding is built from
        // R.layout.header and stored in slot 2, which is where the constructor reads
        // miniProgramHeader.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because indexes 0 to 2 are already taken by the root, the header
        // container and the include.
        sViewsWithIds.put(R.id.miniProgramRefresh, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.serviceToolbar, 5);
        sViewsWithIds.put(R.id.promoBanner, 6);
        sViewsWithIds.put(R.id.filterRecyclerView, 7);
        sViewsWithIds.put(R.id.programRecyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMiniProgramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMiniProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, one listener slot for the contained header binding. The
        // casts follow the superclass parameter order, so bindings[4] (the app bar) comes first.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the mapping tags on the two views that had no id, the header container and the
        // root.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the header as a child binding in local field slot 0, so that its change
        // notifications reach onFieldChange with localFieldId 0.
        setContainedBinding(this.miniProgramHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag mapping: bit 0x1 tracks the header and bit 0x2 stands for invalidate-all.
                // Assignment replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The included header is invalidated too, so a full refresh covers the whole tree.
        miniProgramHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, even when this binding's own flags are zero.
        if (miniProgramHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so any lifecycle-aware data it binds follows the
        // fragment's lifecycle too.
        miniProgramHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // 0 is the slot that setContainedBinding gave the header. Any other slot falls through
            // and returns false.
            case 0 :
                return onChangeMiniProgramHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMiniProgramHeader(com.dorvarix.news.databinding.HeaderBinding MiniProgramHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole header object. It sets bit 0x1 and returns
            // true so that a rebind gets scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // A change to any other field of the header is left to the header itself, so here it
        // causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header runs, so a change raised during the header's
            // pass sets them again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings as part of this pass.
        executeBindingsOn(miniProgramHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): miniProgramHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
