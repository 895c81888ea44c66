/*
 * Connects the linear listing widget to the data binding runtime. It turns the three included item
 * views into item bindings and otherwise binds nothing. A tree walk fills 6 slots: the root in 0,
 * the container in 1, the item roots in 2 to 4 and the title in 5. Slots 0 and 1 are found by tag
 * and the rest by the id table. A single dirty flag, 0x1, is set by invalidateAll and cleared by
 * executeBindings. No observable fields are tracked, so onFieldChange reports no change.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvarix.news.R;

public class HotCommunityLinearListingWidgetBindingImpl extends HotCommunityLinearListingWidgetBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is given, so the item views are located like any other id-mapped view.
        sIncludes = null;
        // Maps each id to its slot; slots 0 and 1 are absent here because those views are found by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limitedListItem1, 2);
        sViewsWithIds.put(R.id.limitedListItem2, 3);
        sViewsWithIds.put(R.id.limitedListItem3, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HotCommunityLinearListingWidgetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into an array of 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotCommunityLinearListingWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? com.dorvarix.news.databinding.HotCommunityListingItemBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.dorvarix.news.databinding.HotCommunityListingItemBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.dorvarix.news.databinding.HotCommunityListingItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[5]
            );
        // Clears the mapping tags on the container and, below, on the root.
        this.limit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the view find it.
        setRootTag(root);
        // Sets the dirty flag so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag, 0x1, stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, any report is answered as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
