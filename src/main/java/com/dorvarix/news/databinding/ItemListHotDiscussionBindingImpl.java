/*
 * Maps the hot discussion list layout into seven slots. The ConstraintLayout root at slot 0 is
 * kept as mboundView0; the header ConstraintLayout, content LinearLayout and four TextViews at
 * slots 1 to 6 are passed to the superclass. The only state is a dirty bit, set by invalidateAll
 * and reported by hasPendingBindings.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

/**
 * Binding for item_list_hot_discussion with no variables or observed fields. Executing bindings does
 * nothing but clear the dirty flag.
 */
public class ItemListHotDiscussionBindingImpl extends ItemListHotDiscussionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are listed by id name, but the slot numbers decide order: slots 1 to 6 must
        // match the casts in the constructor, and the root plus these six give the count 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderLayout, 1);
        sViewsWithIds.put(R.id.llContentLayout, 2);
        sViewsWithIds.put(R.id.textView100, 3);
        sViewsWithIds.put(R.id.textView98, 4);
        sViewsWithIds.put(R.id.tvMore, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1L so everything counts as dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemListHotDiscussionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListHotDiscussionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, which lets the library return the existing
        // binding for this view.
        setRootTag(root);
        invalidateAll();
    }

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
        // Returns true for any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change reports are declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
