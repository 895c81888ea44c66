/*
 * Holds the views of the community main fragment layout for data binding. A static table maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor passes those
 * slots to the superclass fields. The class declares no variables and watches no observable
 * fields, so its binding state is one dirty bit. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentCommunityMainBindingImpl extends FragmentCommunityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view (mboundView0), so the ids are numbered 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeaderLayout, 1);
        sViewsWithIds.put(R.id.backBtn, 2);
        sViewsWithIds.put(R.id.llSelectorLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.clNotificationCenterBtn, 5);
        sViewsWithIds.put(R.id.tvNotificationCenter, 6);
        sViewsWithIds.put(R.id.notificationBadge, 7);
        sViewsWithIds.put(R.id.linearLayout26, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.llTestLayout, 11);
        sViewsWithIds.put(R.id.bottom_sheet_behavior_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: the root's slot 0 plus the 12 ids in sViewsWithIds. sIncludes is
        // null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes its arguments in its own parameter order, not table
        // order, so each cast names its slot. For example, bindings[2] is backBtn and comes first.
        // The 0 is the count of observable fields watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first rebind is scheduled only after every field above is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag the class uses, so the field is assigned rather than
                // OR-ed.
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
            // This returns true for any variableId and stores nothing, because the class has no
            // variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a rebind only clears the flag. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
