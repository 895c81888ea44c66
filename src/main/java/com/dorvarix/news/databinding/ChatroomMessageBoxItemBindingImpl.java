/*
 * Connects an inflated chat message box item layout to its views: six view ids map to slots 1 to 6
 * of the array that mapBindings fills, and the constructor passes those views to the superclass.
 * The dirty flag works as in the single message binding: invalidateAll sets bit 0 and schedules a
 * rebind, and executeBindings only clears it because no variables are bound.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ChatroomMessageBoxItemBindingImpl extends ChatroomMessageBoxItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6, with left_board in slot 1
        // and message in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_board, 1);
        sViewsWithIds.put(R.id.icon_layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.message, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatroomMessageBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus six mapped views and must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatroomMessageBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in an order unlike their slots: icon (3), icon_layout
        // (2), left_board (1), message (6), name (5), then time (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag frees it for setRootTag to store this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, per the flag mapping at the end of the class.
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
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
