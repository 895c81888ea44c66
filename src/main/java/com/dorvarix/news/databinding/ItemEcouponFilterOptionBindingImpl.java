/*
 * Concrete binding that shows a TermOptionDisplayModel's term in a single text view. The
 * constructor maps the layout into two slots, the root container and the text, clears their tags
 * and marks the binding dirty. setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. Once
 * scheduled, executeBindings takes and clears the mask under the lock and writes the term.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEcouponFilterOptionBindingImpl extends ItemEcouponFilterOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id, so mapBindings fills both slots itself.
        sViewsWithIds = null;
    }

    public ItemEcouponFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers slot 0, the ConstraintLayout root, and slot 1, the filterOption
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEcouponFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clContainer.setTag(null);
        this.filterOption.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, which writes null into filterOption if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the only one accepted. Other ids return false with no change, and a
        // value of another type fails the cast.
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
        // notifyPropertyChanged(8) informs listeners on this binding before the rebind is queued.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTerm = null;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.TermOptionDisplayModel viewModel = mViewModel;

        // Example: setViewModel with a non-null model leaves the mask at 0x1, so getTerm is read.
        // A null model leaves the term null, and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.term
                    viewModelTerm = viewModel.getTerm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOption, viewModelTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
