/*
 * Concrete binding for the notification center layout that also drives the two nested bindings it
 * includes. The static tables tell mapBindings where the included header and turn-on layouts sit,
 * and the constructor links those child bindings to this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to both children so they refresh along
 * with the parent. The layout has no variables of its own, so executeBindings only clears the
 * flags and then runs the children's pending work.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class FragmentNotificationCenterBindingImpl extends FragmentNotificationCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, one per view index 0 to 10; slot 0, the root, includes the header layout
        // into slot 2, and slot 1 includes the turn-on layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        sIncludes.setIncludes(1, 
            new String[] {"notification_center_turn_on_layout"},
            new int[] {3},
            new int[] {com.dorvarix.news.R.layout.notification_center_turn_on_layout});
        // Views found by id fill slots 4 to 10; slots 0 to 3 come from tags and the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_notification_layout, 4);
        sViewsWithIds.put(R.id.clear_notification_btn, 5);
        sViewsWithIds.put(R.id.clear_notification_icon, 6);
        sViewsWithIds.put(R.id.clear_notification, 7);
        sViewsWithIds.put(R.id.shadow, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.noti_recycler, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local fields 0 and 1 for the header and turn-on bindings, matching the cases
        // in onFieldChange and the flag mapping at the end.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBinding) bindings[3]
            );
        this.clTurnOnNotiLayout.setTag(null);
        // Links the child to this binding, so a rebind it requests goes through the parent.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.turnOnNotiLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit after the two child flags and marks the parent itself; each child
                // is invalidated separately before the rebind is requested.
                mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        turnOnNotiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending even when its own flags are
        // zero.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (turnOnNotiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the nested layouts observing LiveData under the same owner as this one.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        turnOnNotiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout(((com.dorvarix.news.databinding.HeaderBinding) object), fieldId);
            case 1 :
                return onChangeTurnOnNotiLayout(((com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dorvarix.news.databinding.HeaderBinding HeaderLayout, int fieldId) {
        // Only the catch-all id marks the header dirty; for example flags 0 become 0x1, and a
        // later turn-on change makes them 0x3, while any other field id returns false and leaves
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTurnOnNotiLayout(com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBinding TurnOnNotiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their pass sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
        executeBindingsOn(turnOnNotiLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): turnOnNotiLayout
    flag mapping end*/
}
