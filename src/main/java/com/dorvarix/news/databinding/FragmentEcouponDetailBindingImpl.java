/*
 * Concrete binding for fragment_ecoupon_detail that copies the value of the view model's coupon
 * LiveData into the views. mapBindings walks the root once and fills a 25-slot array. Views
 * carrying binding tags take slots 0–8, and views with ids take the slots listed in sViewsWithIds,
 * 9–24. mDirtyFlags records what changed: 0x1 for a new coupon value, 0x2 for a new view model and
 * 0x4 for invalidate all. requestRebind leads to executeBindings, which clears the flags under the
 * lock and rewrites every bound view whenever any of those bits is set. The coupon LiveData is
 * registered as local field 0, so its changes come back through onFieldChange.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentEcouponDetailBindingImpl extends FragmentEcouponDetailBinding {

    /**
     * Stays null because nothing is bound through the include mechanism; the point layout in slot
     * 9 is found by its id and bound directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0–8 are not listed here
        // because those views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductOriginalPoint, 9);
        sViewsWithIds.put(R.id.toolBar, 10);
        sViewsWithIds.put(R.id.toolbarLeft, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.clProductDetail, 13);
        sViewsWithIds.put(R.id.tvProductRequirePointIcon, 14);
        sViewsWithIds.put(R.id.tvProductRequirePoint, 15);
        sViewsWithIds.put(R.id.v_dashLine, 16);
        sViewsWithIds.put(R.id.clRedeemLayout, 17);
        sViewsWithIds.put(R.id.dashLine, 18);
        sViewsWithIds.put(R.id.swipe_btn, 19);
        sViewsWithIds.put(R.id.tvEcouponLayout, 20);
        sViewsWithIds.put(R.id.tvEcouponTitle, 21);
        sViewsWithIds.put(R.id.ivCopyBtn, 22);
        sViewsWithIds.put(R.id.imageView10, 23);
        sViewsWithIds.put(R.id.llToWebPage, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * 25 is the array size, covering slots 0 through 24.
     */
    public FragmentEcouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEcouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the coupon LiveData. The array slots are cast in
        // the base constructor's parameter order. Slot 9 is wrapped in a
        // LayoutProductOriginalPointBinding only if that view was found, otherwise null is passed.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , bindings[9] != null ? LayoutProductOriginalPointBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[24]
            , (com.ebanx.swipebtn.SwipeButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags the layout used to locate the tagged views, leaving their tags
        // free for other use.
        this.ivECouponImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvECouponBrand.setTag(null);
        this.tvECouponTitle.setTag(null);
        this.tvEcouponCode.setTag(null);
        this.tvExpired.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductTerm.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules a first binding pass at once. With no view model set yet, every value resolves
        // to null, so the texts are cleared and tvExpired is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already forces every value to
                // be recomputed, so other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including 0x1 from a LiveData change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not used.
        boolean variableSet = true;
        // 8 is the generated id of the viewModel variable
        if (8 == variableId) {
            // Throws a ClassCastException if the object is not a MyEcouponDetailViewModel; null
            // passes through.
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that reads the bit sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks registered on this binding that the viewModel
        // variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the coupon LiveData registered in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCoupon((androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ECouponDetailDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCoupon(androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ECouponDetailDisplayModel> ViewModelCoupon, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true reports the change as relevant, so the base class requests a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponCouponTitle = null;
        java.lang.String viewModelCouponCouponDesc = null;
        java.lang.String viewModelCouponTerm = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpiredViewModelCouponIntViewVISIBLEViewModelCouponIntViewGONE = 0;
        java.lang.String viewModelCouponCouponBrand = null;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.ECouponDetailDisplayModel viewModelCoupon = null;
        java.lang.String viewModelCouponCouponImage = null;
        com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus viewModelCouponCouponStatus = null;
        // mViewModel is read once, so the whole pass works from one consistent model even if
        // setViewModel runs meanwhile.
        com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelCouponCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpired = false;
        androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ECouponDetailDisplayModel> viewModelCoupon1 = null;

        // 0x7 covers all three dirty bits, so any kind of change recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelCoupon1 null, and every bound value stays at
                // its null, false or 0 default.
                if (viewModel != null) {
                    // read viewModel.coupon
                    viewModelCoupon1 = viewModel.getCoupon();
                }
                // Points local field 0 at the current LiveData. If the view model now returns a
                // different LiveData, the observer moves to it; null drops the observation.
                updateLiveDataRegistration(0, viewModelCoupon1);


                if (viewModelCoupon1 != null) {
                    // read viewModel.coupon.getValue()
                    viewModelCoupon = viewModelCoupon1.getValue();
                }


                // A null coupon value leaves all strings and the status null, which clears the
                // views.
                if (viewModelCoupon != null) {
                    // read viewModel.coupon.getValue().couponImage
                    viewModelCouponCouponImage = viewModelCoupon.getCouponImage();
                    // read viewModel.coupon.getValue().couponStatus
                    viewModelCouponCouponStatus = viewModelCoupon.getCouponStatus();
                    // read viewModel.coupon.getValue().couponTitle
                    viewModelCouponCouponTitle = viewModelCoupon.getCouponTitle();
                    // read viewModel.coupon.getValue().term
                    viewModelCouponTerm = viewModelCoupon.getTerm();
                    // read viewModel.coupon.getValue().couponBrand
                    viewModelCouponCouponBrand = viewModelCoupon.getCouponBrand();
                    // read viewModel.coupon.getValue().couponDesc
                    viewModelCouponCouponDesc = viewModelCoupon.getCouponDesc();
                    // read viewModel.coupon.getValue().code
                    viewModelCouponCode = viewModelCoupon.getCode();
                }


                // A null status compares unequal to Expired and gives false. For example, status
                // Expired gives true and tvExpired becomes VISIBLE, while any other status or null
                // gives false and GONE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpired = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponCouponStatus == com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus.Expired);
            // Records which branch the expired test took, in the local copy of the flags only.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coupon.getValue().couponStatus == com.dorvarix.android.text.iet.ui.loyalty.ecouponList.CouponStatus.Expired) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpiredViewModelCouponIntViewVISIBLEViewModelCouponIntViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only on a pass where something was dirty; null values are passed
        // straight to the adapters.
        if ((dirtyFlags & 0x7L) != 0) {

            // The image goes through the project's setImageUrl adapter with the coupon image
            // string, not through a plain setter.
            com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageUrl(this.ivECouponImage, viewModelCouponCouponImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponBrand, viewModelCouponCouponBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvECouponTitle, viewModelCouponCouponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEcouponCode, viewModelCouponCode);
            // Uses the VISIBLE or GONE value computed from the expired test above.
            this.tvExpired.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCouponCouponStatusViewModelCouponCouponStatusCouponStatusExpiredViewModelCouponIntViewVISIBLEViewModelCouponIntViewGONE);
            // Description and term go through the project's setHtmlText instead of the plain
            // setText adapter used for the brand, title and code.
            com.dorvarix.android.text.iet.widget.view.TextViewKt.setHtmlText(this.tvProductDescription, viewModelCouponCouponDesc);
            com.dorvarix.android.text.iet.widget.view.TextViewKt.setHtmlText(this.tvProductTerm, viewModelCouponTerm);
        }
    }
    /**
     * Starts with all bits set. Field initializers run after the super constructor but before the
     * rest of the constructor body, so invalidateAll replaces this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
