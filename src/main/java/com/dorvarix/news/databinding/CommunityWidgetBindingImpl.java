/*
 * Binds a community widget layout by looking each view up once by id and handing the results to
 * the base class. It declares no bindable variables or observed fields, so a rebind only clears
 * its dirty flag. Construction maps the root and nine id-tagged views into an array, tags the root
 * and calls invalidateAll. That call sets the single dirty bit and requests a rebind.
 * executeBindings later resets the flags to zero, after which hasPendingBindings reports false.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class CommunityWidgetBindingImpl extends CommunityWidgetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills, and the constructor casts by
        // these same slots, so each slot number and its cast type must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.community_widget_title, 3);
        sViewsWithIds.put(R.id.community_widget_content, 4);
        sViewsWithIds.put(R.id.guideline62, 5);
        sViewsWithIds.put(R.id.constraintLayout17, 6);
        sViewsWithIds.put(R.id.comment_btn, 7);
        sViewsWithIds.put(R.id.comment_icon, 8);
        sViewsWithIds.put(R.id.comment_no_of_comment, 9);
    }
    /**
     * Starting at -1, with every bit set, makes the binding count as pending before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommunityWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slot 0 for the root plus slots 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommunityWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this same lock in hasPendingBindings and
        // executeBindings.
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
        // No variables exist to store, so any variableId yields true and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
