/*
 * Concrete binding for community_vote_layout that finds its views by id and records whether a
 * rebind is pending. The static table maps ten ids to slots 1 through 10, and mapBindings fills an
 * eleven-slot array from the root. The constructor casts those slots into the superclass fields
 * and keeps slot 0, the root RelativeLayout, in a private field. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, each of which touches it under the object
 * lock.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class CommunityVoteLayoutBindingImpl extends CommunityVoteLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 1);
        sViewsWithIds.put(R.id.textVie5, 2);
        sViewsWithIds.put(R.id.vote_title, 3);
        sViewsWithIds.put(R.id.vote_edit_icon, 4);
        sViewsWithIds.put(R.id.vote_close_icon, 5);
        sViewsWithIds.put(R.id.vote_content_layout, 6);
        sViewsWithIds.put(R.id.llVoteLayout, 7);
        sViewsWithIds.put(R.id.ivEditPen, 8);
        sViewsWithIds.put(R.id.tvVote, 9);
        sViewsWithIds.put(R.id.vote_time_and_count, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CommunityVoteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are needed: one for the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityVoteLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, vote_content_layout sits in slot 6 and is cast to RecyclerView for
        // voteContentLayout, while voteTitle takes slot 3. Any change to the table must be matched
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only in this private field. Its tag is cleared before setRootTag tags
        // it for this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as pending; requestRebind then arranges for
                // executeBindings to run, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-bits initial value, counts as pending.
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
