/*
 * Binds the loyalty product detail layout's views to a LoyaltyProductDetailViewModel, pushing
 * three LiveData values (redeem quantity, product display model, required points) into text and
 * visibility. Construction maps the layout's views into a 52-slot array, hands them to the
 * superclass, clears their tags and marks everything dirty. LiveData changes arrive through
 * onFieldChange, which sets one bit of mDirtyFlags per source, and setViewModel sets another.
 * executeBindings then snapshots and clears those bits under a lock, recomputes only the groups
 * whose bits are set, and writes the results to the views.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorvarix.news.R;

/**
 * Holds the two views with no superclass field (slots 0 and 6) and the dirty-bit state that
 * decides which view groups each executeBindings pass rewrites.
 */
public class FragmentLoyaltyProductDetailBindingImpl extends FragmentLoyaltyProductDetailBinding {

    /**
     * Stays null, so mapBindings gets no included-layout table; the point layout at slot 11 is
     * instead wrapped by LayoutProductOriginalPointBinding.bind in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; ids here fill slots 11 to 51,
     * while slots 0 to 10 hold the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once in the static block and shared read-only by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductOriginalPoint, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.vToolbarView, 13);
        sViewsWithIds.put(R.id.toolbarLeft, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.toolbarRight, 16);
        sViewsWithIds.put(R.id.vpProductImage, 17);
        sViewsWithIds.put(R.id.clProductDetail, 18);
        sViewsWithIds.put(R.id.imageIndicator, 19);
        sViewsWithIds.put(R.id.tvProductRequirePointIcon, 20);
        sViewsWithIds.put(R.id.tvProductRequirePoint, 21);
        sViewsWithIds.put(R.id.tvPointValue, 22);
        sViewsWithIds.put(R.id.v_dashLine, 23);
        sViewsWithIds.put(R.id.clRedeemLayout, 24);
        sViewsWithIds.put(R.id.dashLine, 25);
        sViewsWithIds.put(R.id.tvRequestMissionTitle, 26);
        sViewsWithIds.put(R.id.ll_mission_list, 27);
        sViewsWithIds.put(R.id.cl_line, 28);
        sViewsWithIds.put(R.id.vLine1, 29);
        sViewsWithIds.put(R.id.tv_more_mission, 30);
        sViewsWithIds.put(R.id.tvRequirePointTotalDesc, 31);
        sViewsWithIds.put(R.id.ivRedeemIcon, 32);
        sViewsWithIds.put(R.id.tvRedeemBtn, 33);
        sViewsWithIds.put(R.id.llRedeemQty, 34);
        sViewsWithIds.put(R.id.tvMinsQty, 35);
        sViewsWithIds.put(R.id.tvAddQty, 36);
        sViewsWithIds.put(R.id.tvRedeemCannotDesc, 37);
        sViewsWithIds.put(R.id.tvRedeemToGetPoint, 38);
        sViewsWithIds.put(R.id.redeemUnsuccessGroup, 39);
        sViewsWithIds.put(R.id.redeemNormalGroup, 40);
        sViewsWithIds.put(R.id.requestMissionGroup, 41);
        sViewsWithIds.put(R.id.requestMissionComplete, 42);
        sViewsWithIds.put(R.id.clConfirmRedeemGift, 43);
        sViewsWithIds.put(R.id.tvRedeemGiftDesc, 44);
        sViewsWithIds.put(R.id.tvRedeemCancelBtn, 45);
        sViewsWithIds.put(R.id.tvRedeemConfirmBtn, 46);
        sViewsWithIds.put(R.id.clSuccessFullRedeem, 47);
        sViewsWithIds.put(R.id.tvSuccessfulRedeemDesc, 48);
        sViewsWithIds.put(R.id.ivSuccessfulRedeemIcon, 49);
        sViewsWithIds.put(R.id.tvMyECoupon, 50);
        sViewsWithIds.put(R.id.tvSuccessfulRedeemConfirm, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    /**
     * mapBindings walks the root's view tree and fills a 52-element array, one more than the
     * highest slot (51) used below.
     */
    public FragmentLoyaltyProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed LiveData slots, matching ids 0, 1 and 2 used
     * by updateLiveDataRegistration and onFieldChange. Each cast must match the superclass
     * parameter in that position, or construction fails with a ClassCastException.
     */
    private FragmentLoyaltyProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[25]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , bindings[11] != null ? LayoutProductOriginalPointBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Clears the tags mapBindings used to find the slot 0 to 10 views, so later getTag calls
        // on them return null rather than a binding marker.
        this.clProductPublicDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductConvert.setTag(null);
        this.tvProductDesc.setTag(null);
        this.tvProductRemain.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvPromotionLabel.setTag(null);
        this.tvRedeemPublicDate.setTag(null);
        this.tvRequirePointTotal.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // Comes last because it requests a rebind, which reads the view fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns flag 4 (0x10) instead of OR-ing it; that bit is in every group mask (0x19, 0x1a,
     * 0x1c), so the next pass recomputes all three groups without needing any other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 8 is the viewModel variable, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false so the caller knows it was not handled. A value of the wrong type
     * throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which every group mask includes (0x19 = 0x1|0x8|0x10, 0x1a =
     * 0x2|0x8|0x10, 0x1c = 0x4|0x8|0x10), so a new view model rereads and re-observes all three
     * LiveData. With null, the next pass registers null LiveData and binds the defaults.
     */
    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 redeemQty, 1 product, 2
     * requirePoint. A true result tells the base class to schedule a rebind; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedeemQty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductDetailDisplayModel>) object, fieldId);
            case 2 :
                return onChangeViewModelRequirePoint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed; this marks only the redeem-quantity
     * group (bit 0x1) dirty.
     */
    private boolean onChangeViewModelRedeemQty(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRedeemQty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the product group (bit 0x2) dirty when the product LiveData's value changes.
     */
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductDetailDisplayModel> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks only the required-points group (bit 0x4) dirty when that LiveData's value changes.
     */
    private boolean onChangeViewModelRequirePoint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRequirePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every bound value from the view model first, then writes only the view groups whose
     * dirty bits were set, so one pass touches just what changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRedeemQtyGetResourcesGetStringLoyaltyProductDetailRedeemQtyViewModelRedeemQty = null;
        java.lang.String viewModelProductGetProductTitle = null;
        androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductDetailDisplayModel> viewModelProduct = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRequirePoint = null;
        int viewModelProductProductStatusComingSoonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProductPublicDateResourcesGetStringLoyaltyProductDetailProductPublicDateViewModelProductGetPublicDate = null;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductDetailDisplayModel viewModelProductValue = null;
        int viewModelProductGetAvailable = 0;
        java.lang.String viewModelProductGetAvailableResourcesGetStringLoyaltyProductDetailProductRemainViewModelProductGetAvailable = null;
        java.lang.String viewModelProductGetProductPromotionLabel = null;
        java.lang.Integer viewModelRedeemQtyValue = null;
        java.lang.String viewModelProductPublicDate = null;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus viewModelProductProductStatus = null;
        boolean viewModelProductProductStatusComingSoon = false;
        int viewModelProductGetProductPromotionLabelLength = 0;
        boolean viewModelProductGetProductPromotionLabelLengthInt0 = false;
        int viewModelProductGetProductPromotionLabelLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelProductGetProductBrand = null;
        java.lang.Integer viewModelRequirePointValue = null;
        com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelProductGetProductDesc = null;
        java.lang.String viewModelRequirePointValueToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRedeemQty = null;
        java.lang.String javaLangStringFormatWithCommasViewModelRequirePointValueToString = null;

        // 0x1f covers bits 0 to 4; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is redeemQty, viewModel or invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.redeemQty
                        viewModelRedeemQty = viewModel.getRedeemQty();
                    }
                    // Moves the slot-0 observer to the current LiveData, even when null, so a
                    // replaced view model's LiveData no longer marks this binding dirty.
                    updateLiveDataRegistration(0, viewModelRedeemQty);


                    if (viewModelRedeemQty != null) {
                        // read viewModel.redeemQty.getValue()
                        viewModelRedeemQtyValue = viewModelRedeemQty.getValue();
                    }

                // The raw Integer goes in as the format argument, e.g. a quantity of 3 fills the
                // resource's placeholder with 3.
                viewModelRedeemQtyGetResourcesGetStringLoyaltyProductDetailRedeemQtyViewModelRedeemQty = tvProductConvert.getResources().getString(R.string.loyalty_product_detail_redeem_qty, viewModelRedeemQtyValue);
            }
            // 0x1a is product, viewModel or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.product
                        viewModelProduct = viewModel.getProduct();
                    }
                    updateLiveDataRegistration(1, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductValue = viewModelProduct.getValue();
                    }


                    // With no product value, every field keeps its default: available 0, strings
                    // null and status null, so the status is not COMING_SOON and both the date
                    // block and the label end up GONE.
                    if (viewModelProductValue != null) {
                        // read viewModel.product.getValue().getAvailable()
                        viewModelProductGetAvailable = viewModelProductValue.getAvailable();
                        // read viewModel.product.getValue().getProductPromotionLabel()
                        viewModelProductGetProductPromotionLabel = viewModelProductValue.getProductPromotionLabel();
                        // read viewModel.product.getValue().getProductTitle()
                        viewModelProductGetProductTitle = viewModelProductValue.getProductTitle();
                        // read viewModel.product.getValue().getProductBrand()
                        viewModelProductGetProductBrand = viewModelProductValue.getProductBrand();
                        // read viewModel.product.getValue().getProductDesc()
                        viewModelProductGetProductDesc = viewModelProductValue.getProductDesc();
                        // read viewModel.product.getValue().getPublicDate()
                        viewModelProductPublicDate = viewModelProductValue.getPublicDate();
                        // read viewModel.product.getValue().getProductStatus()
                        viewModelProductProductStatus = viewModelProductValue.getProductStatus();
                    }

                // Fills the remaining-count string from available, which shows 0 when there is no
                // product.
                viewModelProductGetAvailableResourcesGetStringLoyaltyProductDetailProductRemainViewModelProductGetAvailable = tvProductRemain.getResources().getString(R.string.loyalty_product_detail_product_remain, viewModelProductGetAvailable);
                // The public date may be null here and is passed as the format argument unchanged.
                viewModelProductPublicDateResourcesGetStringLoyaltyProductDetailProductPublicDateViewModelProductGetPublicDate = tvRedeemPublicDate.getResources().getString(R.string.loyalty_product_detail_product_public_date, viewModelProductPublicDate);
                    // read viewModel.product.getValue().getProductStatus() == ProductStatus.COMING_SOON
                    viewModelProductProductStatusComingSoon = (viewModelProductProductStatus) == (com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus.COMING_SOON);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProductProductStatusComingSoon) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.product.getValue().getProductPromotionLabel().length()
                    viewModelProductGetProductPromotionLabelLength = viewModelProductGetProductPromotionLabel != null ? viewModelProductGetProductPromotionLabel.length() : 0;
                    // read viewModel.product.getValue().getProductStatus() == ProductStatus.COMING_SOON ? View.VISIBLE : View.GONE
                    viewModelProductProductStatusComingSoonViewVISIBLEViewGONE = ((viewModelProductProductStatusComingSoon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.product.getValue().getProductPromotionLabel().length() > 0
                    viewModelProductGetProductPromotionLabelLengthInt0 = (viewModelProductGetProductPromotionLabelLength) > (0);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProductGetProductPromotionLabelLengthInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.product.getValue().getProductPromotionLabel().length() > 0 ? View.VISIBLE : View.GONE
                    viewModelProductGetProductPromotionLabelLengthInt0ViewVISIBLEViewGONE = ((viewModelProductGetProductPromotionLabelLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is requirePoint, viewModel or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requirePoint
                        viewModelRequirePoint = viewModel.getRequirePoint();
                    }
                    // Re-points observer slot 2 the same way slot 0 is handled above.
                    updateLiveDataRegistration(2, viewModelRequirePoint);


                    if (viewModelRequirePoint != null) {
                        // read viewModel.requirePoint.getValue()
                        viewModelRequirePointValue = viewModelRequirePoint.getValue();
                    }


                    // toString runs only on a non-null value, so a null requirePoint passes a null
                    // string on to formatWithCommas.
                    if (viewModelRequirePointValue != null) {
                        // read viewModel.requirePoint.getValue().toString()
                        viewModelRequirePointValueToString = viewModelRequirePointValue.toString();
                    }

                javaLangStringFormatWithCommasViewModelRequirePointValueToString = com.dorvarix.android.text.iet.util.general.StringUtil.formatWithCommas(viewModelRequirePointValueToString);
            }
        }
        // Writes the eight product-driven view properties together; the description goes through
        // setHtmlText and the date through setDateText, not plain setText.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the public date block only when the status equals COMING_SOON; any other
            // status, or no product, hides it.
            this.clProductPublicDate.setVisibility(viewModelProductProductStatusComingSoonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, viewModelProductGetProductBrand);
            com.dorvarix.android.text.iet.widget.view.TextViewKt.setHtmlText(this.tvProductDesc, viewModelProductGetProductDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRemain, viewModelProductGetAvailableResourcesGetStringLoyaltyProductDetailProductRemainViewModelProductGetAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, viewModelProductGetProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionLabel, viewModelProductGetProductPromotionLabel);
            // Visible only for a non-null label with length > 0, e.g. "" or null gives GONE, while
            // "NEW" gives VISIBLE.
            this.tvPromotionLabel.setVisibility(viewModelProductGetProductPromotionLabelLengthInt0ViewVISIBLEViewGONE);
            com.dorvarix.android.text.iet.widget.view.TextViewKt.setDateText(this.tvRedeemPublicDate, viewModelProductPublicDateResourcesGetStringLoyaltyProductDetailProductPublicDateViewModelProductGetPublicDate);
        }
        // Updates tvProductConvert only when its mask 0x19 matched above; otherwise its text stays
        // as is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductConvert, viewModelRedeemQtyGetResourcesGetStringLoyaltyProductDetailRedeemQtyViewModelRedeemQty);
        }
        // Sets tvRequirePointTotal to the result of formatWithCommas on the required points.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequirePointTotal, javaLangStringFormatWithCommasViewModelRequirePointValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.redeemQty
        flag 1 (0x2L): viewModel.product
        flag 2 (0x4L): viewModel.requirePoint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.product.getValue().getProductStatus() != ProductStatus.COMING_SOON
        flag 6 (0x40L): viewModel.product.getValue().getProductStatus() == ProductStatus.COMING_SOON
        flag 7 (0x80L): viewModel.product.getValue().getProductPromotionLabel() is null or empty
        flag 8 (0x100L): viewModel.product.getValue().getProductPromotionLabel() is not empty
    flag mapping end*/
}
