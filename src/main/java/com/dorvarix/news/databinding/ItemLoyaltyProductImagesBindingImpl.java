/*
 * Binds the product image item: it finds the root ConstraintLayout and the image view, keeps a
 * dirty-flag word, and pushes the String view model into the image through
 * ImageViewBindingAdapterKt.setImageUrl. setViewModel and invalidateAll only mark flags and
 * request a rebind; executeBindings later takes the flags and applies the URL, so setting the
 * model and updating the view happen at different times.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLoyaltyProductImagesBindingImpl extends ItemLoyaltyProductImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLoyaltyProductImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root and index 1 the image view, with no included
        // layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyProductImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapping, once the views are captured in
        // fields.
        this.mboundView0.setTag(null);
        this.tvProductImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning rather than OR-ing replaces the all-ones
                // start value, and the first pass still binds because the 0x3 mask matches it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false so the caller knows that variable is
        // not part of this layout.
        if (8 == variableId) {
            setViewModel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable String ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setViewModel arriving during binding
            // sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDisplayModel = mViewModel;
        // Runs when the view model changed (0x1) or everything was invalidated (0x2); a null
        // string is handed to the adapter unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageUrl(this.tvProductImage, viewModelDisplayModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
