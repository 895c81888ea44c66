/*
 * Shows the term string of a TermOptionDisplayModel in the productTerms text view. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings takes and clears the bits,
 * and reads the term only when bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailTermBindingImpl extends ItemProductDetailTermBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are located through their binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public ItemProductDetailTermBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 for the container root and 1 for the terms text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailTermBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clContainer.setTag(null);
        this.productTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask, so the next pass
                // rereads the term.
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
        // Only id 8 is handled; every other id reports false without changing state.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's own properties are not observed, so a changed term shows only after
        // setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel viewModel = mViewModel;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetTerm = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the term null, and null is what the text adapter receives.
                if (viewModel != null) {
                    // read viewModel.getTerm()
                    androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetTerm = viewModel.getTerm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTerms, androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
