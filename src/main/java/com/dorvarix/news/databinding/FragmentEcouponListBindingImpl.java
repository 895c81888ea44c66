/*
 * Keeps a redeem description text and a redeem button's visibility in step with the selectedFilter
 * LiveData of an ECouponListViewModel. A change can arrive through setViewModel, invalidateAll or
 * a LiveData callback routed through onFieldChange. Each one sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits, registers the current LiveData
 * in observer slot 0, reads its value and writes both views. Outside the field initializer,
 * mDirtyFlags is only read or changed inside synchronized(this) blocks.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel;
import com.dorvarix.news.R;

public class FragmentEcouponListBindingImpl extends FragmentEcouponListBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no expressions to their slots in the bindings array, which are
     * indices 3 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selectedFilter.equals("可使用") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.selectedFilter.equals("可使用") ? View.VISIBLE : View.GONE
    flag mapping end*/
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.toolbarLeft, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvECouponFilterOption, 6);
        sViewsWithIds.put(R.id.rvECouponList, 7);
        sViewsWithIds.put(R.id.clECouponEmpty, 8);
        sViewsWithIds.put(R.id.ivECouponGiftIcon, 9);
    }

    /**
     * mapBindings walks root and fills a 10-slot array: slot 0 is the root, slots 1 and 2 are the
     * two text views written by executeBindings, and slots 3 to 9 come from sViewsWithIds.
     */
    public FragmentEcouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEcouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 used for
        // selectedFilter. The casts must stay in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the two bound text views; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tvECouponRedeem.setTag(null);
        this.tvRedeemNowBtn.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses nothing, because executeBindings treats any
                // of the bits 0x1, 0x2 and 0x4 the same way through its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id leaves state untouched and returns false.
        if (8 == variableId) {
            setViewModel((ECouponListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ECouponListViewModel ViewModel) {
        // The setter does not observe selectedFilter itself; executeBindings registers it on the
        // next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot that executeBindings passes to updateLiveDataRegistration; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedFilter, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the base class that a rebind is
        // needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ECouponListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedFilter = null;
        java.lang.String viewModelSelectedFilterGetValue = null;
        java.lang.String tvECouponRedeemText = null;
        boolean viewModelSelectedFilterEquals = false;
        int viewModelSelectedFilterEqualsVisibility = 0;

        // 0x7 covers selectedFilter (0x1), viewModel (0x2) and invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedFilter
                    viewModelSelectedFilter = viewModel.getSelectedFilter();
                }
                // Runs even with null, so an old LiveData registration is dropped when the view
                // model or its LiveData goes away.
                updateLiveDataRegistration(0, viewModelSelectedFilter);

                if (viewModelSelectedFilter != null) {
                    // read viewModel.selectedFilter.getValue()
                    viewModelSelectedFilterGetValue = viewModelSelectedFilter.getValue();
                }

            // read @string/loyalty_my_ecoupon_redeem_desc with viewModel.selectedFilter.getValue()
            tvECouponRedeemText = tvECouponRedeem.getResources().getString(R.string.loyalty_my_ecoupon_redeem_desc, viewModelSelectedFilterGetValue);
                // The null check keeps the result false when there is no value, instead of calling
                // equals on null.
                if (viewModelSelectedFilterGetValue != null) {
                    // read viewModel.selectedFilter.equals("可使用")
                    viewModelSelectedFilterEquals = viewModelSelectedFilterGetValue.equals("\u53ef\u4f7f\u7528");
                }
            // Records the chosen branch in local bits 0x10 or 0x8, which the flag mapping lists as
            // flags 4 and 3.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedFilterEquals) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.selectedFilter.equals("可使用") ? View.VISIBLE : View.GONE
            viewModelSelectedFilterEqualsVisibility = ((viewModelSelectedFilterEquals) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponRedeem, tvECouponRedeemText);
            // A value equal to the fixed string gives 0 (View.VISIBLE). Any other value, a null
            // value or a null view model gives 8 (View.GONE).
            this.tvRedeemNowBtn.setVisibility(viewModelSelectedFilterEqualsVisibility);
        }
    }
}
