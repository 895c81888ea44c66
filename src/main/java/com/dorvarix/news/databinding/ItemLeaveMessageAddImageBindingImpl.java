/*
 * Binds the add-image item layout. A static map gives the image view slot 1, mapBindings fills a
 * two-slot array with the root at slot 0, and the constructor hands slot 1 to the base class. A
 * view model can be set through setViewModel, or through setVariable with id 8, but it is only
 * stored. executeBindings writes nothing to the views and just clears the dirty flags that
 * invalidateAll sets.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ItemLeaveMessageAddImageBindingImpl extends ItemLeaveMessageAddImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLeaveImage, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLeaveMessageAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh bit. Bit 0 is listed for viewModel, but
                // setViewModel does not set it.
                mDirtyFlags = 0x2L;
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
        // Id 8 routes to setViewModel. Any other id returns false to report that the variable does
        // not belong to this layout.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.ImageGalleryDisplayModel ViewModel) {
        // No flag, notification or rebind follows, so getViewModel returns the new value while the
        // views stay unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is the whole pass, and it turns hasPendingBindings false
            // after the first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
