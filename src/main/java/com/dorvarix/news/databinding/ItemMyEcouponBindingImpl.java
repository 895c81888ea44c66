/*
 * Wires the e-coupon item views to an ECouponDisplayModel: the constructor casts the views found
 * in the layout into the base fields, setViewModel marks a dirty bit and requests a rebind, and
 * executeBindings then copies the coupon name, description, image URL and formatted valid date
 * into the views. A long of dirty bits, changed under a lock on this object, is the state shared
 * by the setter and the binding pass. No observable fields are registered, so changes made inside
 * a model show only after the model is set again.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemMyEcouponBindingImpl extends ItemMyEcouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by a bound expression take slots 5 to 7; slots 0 to 4 hold
        // the root and the four views that receive data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clECouponLeft, 5);
        sViewsWithIds.put(R.id.clECouponRight, 6);
        sViewsWithIds.put(R.id.tvUseTitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyEcouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyEcouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 is the description
        // and slot 2 the title, so a swapped index would put text in the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Only the views in slots 0 to 4 have their tags cleared; the id-located views keep
        // theirs.
        this.ivECouponImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvECouponDesc.setTag(null);
        this.tvECouponTitle.setTag(null);
        this.tvECouponValidDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, dropping the initial all-ones value and
                // leaving bit 0x2, which executeBindings treats like a model change.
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setting a model makes them 0x3, and
            // the next pass sees 0x3 & 0x3, nonzero, and rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Copying and clearing in one locked step means a setViewModel during this pass leaves
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponDisplayModel viewModel = mViewModel;
        java.lang.String viewModelCouponName = null;
        java.lang.String viewModelCouponDesc = null;
        java.lang.String viewModelCouponImage = null;
        java.lang.String viewModelValidDate = null;
        java.lang.String stringValidDate = null;

        long dirtyFlagsOrViewModelNotNull = dirtyFlags & 0x3L;
        if (dirtyFlagsOrViewModelNotNull != 0) {

                // With a null model the four values stay null, yet the valid-date string is still
                // formatted with null as its argument and every setter below receives these
                // values.
                if (viewModel != null) {
                    // read viewModel.couponName
                    viewModelCouponName = viewModel.getCouponName();
                    // read viewModel.couponDesc
                    viewModelCouponDesc = viewModel.getCouponDesc();
                    // read viewModel.couponImage
                    viewModelCouponImage = viewModel.getCouponImage();
                    // read viewModel.validDate
                    viewModelValidDate = viewModel.getValidDate();
                }
            // read @{@string/valid_date(viewModel.validDate)}

                stringValidDate = tvECouponValidDate.getResources().getString(R.string.valid_date, viewModelValidDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageUrl(this.ivECouponImage, viewModelCouponImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponDesc, viewModelCouponDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponTitle, viewModelCouponName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponValidDate, stringValidDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
