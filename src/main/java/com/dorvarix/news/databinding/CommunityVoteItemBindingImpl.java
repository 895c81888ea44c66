/*
 * Concrete binding for community_vote_item that locates its views and tracks whether a rebind is
 * pending. The constructor has mapBindings walk the root and fill a seven-slot array from the id
 * table, then hands those views to the superclass and calls invalidateAll. mDirtyFlags is the only
 * state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the object lock.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class CommunityVoteItemBindingImpl extends CommunityVoteItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 holds the root, so six ids need
        // seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vote_content_root_layout, 1);
        sViewsWithIds.put(R.id.vote_content_layout, 2);
        sViewsWithIds.put(R.id.vote_selected_icon, 3);
        sViewsWithIds.put(R.id.vote_image_dot, 4);
        sViewsWithIds.put(R.id.vote_title, 5);
        sViewsWithIds.put(R.id.vote_count, 6);
    }

    public CommunityVoteItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommunityVoteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: slot 2 goes to voteContentLayout and slot 1 to
        // voteContentRootLayout. Changing the id table therefore means changing these casts as
        // well.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is bindings[0], the same view kept in the view field. Its tag is cleared before
        // setRootTag sets the root's tag for this binding.
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a rebind as pending until executeBindings resets it to 0.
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
