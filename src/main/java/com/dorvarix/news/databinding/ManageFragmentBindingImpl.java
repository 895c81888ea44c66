/*
 * Concrete binding for manage_fragment. The constructor gathers the layout's views into an array
 * by index, passes them to ManageFragmentBinding, tags the root and schedules a first rebind. The
 * layout declares no variables or observed fields, so a rebind has nothing to compute. The only
 * state is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings
 * clears, each under the instance lock.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ManageFragmentBindingImpl extends ManageFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // indices start at 1 and mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groupLayout, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.manage_recycle_view, 3);
        sViewsWithIds.put(R.id.loyaltyMissionLayout, 4);
        sViewsWithIds.put(R.id.add_button, 5);
        sViewsWithIds.put(R.id.view21, 6);
        sViewsWithIds.put(R.id.add_button_text, 7);
    }

    public ManageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then stores this binding
        // on the root view so the runtime can find it from the view later.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is a single dirty state. requestRebind then
                // schedules executeBindings, which clears it.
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

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
