/*
 * Concrete binding for the feedback bottom sheet, which has no variables or observed fields, so
 * its binding pass only clears the dirty flag. A static table gives each view that has an id a
 * slot in the array that mapBindings fills from the inflated tree. The constructor then hands
 * those slots to the superclass fields. mDirtyFlags, guarded by synchronized blocks, records
 * whether a rebind is pending.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FeedbackBottomSheetInnerBindingImpl extends FeedbackBottomSheetInnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids use slots 1 to 8 and mapBindings is sized 9; each slot must
        // match the index the constructor reads, for example bnCancel is put at 8 and read from
        // bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_line, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvTag, 3);
        sViewsWithIds.put(R.id.divider_one, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.dividerTwo, 6);
        sViewsWithIds.put(R.id.bnSubmit, 7);
        sViewsWithIds.put(R.id.bnCancel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackBottomSheetInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeedbackBottomSheetInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag; setRootTag then stores this binding on the root view so it
        // can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks the whole layout dirty; requestRebind schedules
                // executeBindings, which resets it to 0.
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
            // This layout declares no variables, so nothing is stored, whatever id arrives.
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
