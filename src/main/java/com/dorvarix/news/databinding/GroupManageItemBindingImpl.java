/*
 * Data-binding implementation for a list item card holding order, name, rename and delete views.
 * It binds no variables and observes no fields, so its only work is to locate the views once and
 * track a dirty flag. The constructor maps the views into five slots, hands them to the
 * superclass, tags the root, and calls invalidateAll so that the scheduled executeBindings pass
 * just clears the flag.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class GroupManageItemBindingImpl extends GroupManageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. Slot 0 is the root card, so together with these four
        // ids mapBindings fills slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_change, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.change_name, 3);
        sViewsWithIds.put(R.id.delete_icon, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll. Reads and writes are guarded by this.
     */
    private long mDirtyFlags = -1L;

    public GroupManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 3
        // (change_name) comes first, then the root card in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find the card.
        this.cvItem.setTag(null);
        // Setting the root tag lets the binding be looked up again from the root view.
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
        boolean variableSet = true;
            // Nothing is stored, and every variable id is reported as set.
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
}
