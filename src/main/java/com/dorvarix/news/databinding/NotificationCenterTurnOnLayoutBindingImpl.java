/*
 * Binds the notification turn-on layout, which holds a message text and a button text and has no
 * data variables. Construction maps the three views into an array, passes them to the superclass,
 * tags the root and schedules a rebind. A single dirty flag, guarded by the instance lock, tracks
 * pending work, and executeBindings simply clears it.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NotificationCenterTurnOnLayoutBindingImpl extends NotificationCenterTurnOnLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2 of a three-slot array.
        sViewsWithIds.put(R.id.tv_turn_on_noti_layout_text, 1);
        sViewsWithIds.put(R.id.tv_turn_on_noti_btn, 2);
    }

    public NotificationCenterTurnOnLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationCenterTurnOnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root ConstraintLayout, which the superclass exposes as
        // turnOnNotiLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.turnOnNotiLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is needed because there are no variables, so any invalidation
                // means "rebind everything".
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
            // There is nothing to bind, so the pass just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set so that work counts as pending until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
