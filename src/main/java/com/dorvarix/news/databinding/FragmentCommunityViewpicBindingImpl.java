/*
 * Fills the view fields of the community picture-viewer binding and tracks a single dirty bit. A
 * static table assigns each tagged view id a slot in the array that mapBindings fills. The private
 * constructor passes those slots to the superclass in parameter order. The class declares no
 * variables and watches no fields. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it without changing views, and hasPendingBindings reports whether it is
 * set.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentCommunityViewpicBindingImpl extends FragmentCommunityViewpicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.close_view_image, 2);
        sViewsWithIds.put(R.id.last_image, 3);
        sViewsWithIds.put(R.id.image_current_all, 4);
        sViewsWithIds.put(R.id.current_image, 5);
        sViewsWithIds.put(R.id.stroke, 6);
        sViewsWithIds.put(R.id.all_image, 7);
        sViewsWithIds.put(R.id.next_image, 8);
        sViewsWithIds.put(R.id.view_image_viewpager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityViewpicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: nine ids plus the root's slot 0. sIncludes is null because this
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityViewpicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, allImage comes first
        // and is bindings[7], matching the all_image entry in the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so the first scheduled rebind sees every field already assigned.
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
            // This reports success for every variableId without storing anything, since the class
            // has no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as hasPendingBindings means that, once this
            // returns, no binding is reported as pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
