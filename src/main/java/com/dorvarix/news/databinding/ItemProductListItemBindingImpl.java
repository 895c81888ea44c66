/*
 * Renders a product card from a ProductListDisplayModel. It shows the image from a URL, the brand
 * and title text, and the required points formatted with commas. It also shows a status badge for
 * products that are not NORMAL, and a promotion label only for NORMAL products with a non-empty
 * label. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits
 * under lock and, if either is set, reads every model property and updates all views together.
 * Bits 0x4 through 0x200 are set during a pass only to record which branch each choice took.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ItemProductListItemBindingImpl extends ItemProductListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are registered by id: the included layout's root goes to slot
        // 8, the divider to slot 9 and the point icon to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductOriginalPoint, 8);
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.tvProductRequirePointIcon, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is turned into a nested binding rather than cast, and becomes null when that view
        // is not found.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , bindings[8] != null ? com.dorvarix.news.databinding.LayoutProductOriginalPointBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.clOriginalPoint.setTag(null);
        this.ivProductImage.setTag(null);
        this.ivProductUnValidStatus.setTag(null);
        // Slot 0 is the card root, kept privately since no public field exposes it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductRequirePoint.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvPromotionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the full-invalidation bit, which the 0x3 mask
                // catches, so every view is refreshed on the next pass.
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
        // Only id 8 is handled. Other ids return false, and a value that is not a
        // ProductListDisplayModel throws ClassCastException.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the model's properties are observed, so a changed product shows only after
        // setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a setter that runs mid-pass
            // schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductImage = null;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus viewModelProductStatus = null;
        java.lang.String viewModelProductTitle = null;
        java.lang.String viewModelProductRequirePoint = null;
        java.lang.String viewModelPromotionLabel = null;
        java.lang.String viewModelProductBrand = null;
        boolean viewModelProductStatusProductStatusNormal = false;
        boolean viewModelProductStatusProductStatusComingSoon = false;
        boolean viewModelProductStatusNotProductStatusNormal = false;
        java.lang.String stringUtilFormatWithCommasViewModelProductRequirePoint = null;
        int viewModelPromotionLabelLength = 0;
        boolean viewModelPromotionLabelLengthInt0ViewModelProductStatusProductStatusNormal = false;
        java.lang.String ivProductUnValidStatusText = null;
        android.graphics.drawable.Drawable ivProductUnValidStatusBackground = null;
        int ivProductUnValidStatusVisibility = 0;
        int tvPromotionLabelVisibility = 0;
        com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string and the status stay null.
                if (viewModel != null) {
                    // read viewModel.productStatus
                    viewModelProductStatus = viewModel.getProductStatus();
                    // read viewModel.productTitle
                    viewModelProductTitle = viewModel.getProductTitle();
                    // read viewModel.productRequirePoint
                    viewModelProductRequirePoint = viewModel.getProductRequirePoint();
                    // read viewModel.productPromotionLabel
                    viewModelPromotionLabel = viewModel.getProductPromotionLabel();
                    // read viewModel.productBrand
                    viewModelProductBrand = viewModel.getProductBrand();
                    // read viewModel.productImage
                    viewModelProductImage = viewModel.getProductImage();
                }


                // read viewModel.productStatus == ProductStatus.NORMAL
                viewModelProductStatusProductStatusNormal = (viewModelProductStatus) == (com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus.NORMAL);
                // read viewModel.productStatus == ProductStatus.COMING_SOON
                viewModelProductStatusProductStatusComingSoon = (viewModelProductStatus) == (com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus.COMING_SOON);
                // read viewModel.productStatus != ProductStatus.NORMAL
                viewModelProductStatusNotProductStatusNormal = (viewModelProductStatus) != (com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus.NORMAL);
                // read com.dorvarix.android.text.iet.util.general.StringUtil.formatWithCommas(viewModel.productRequirePoint)
                stringUtilFormatWithCommasViewModelProductRequirePoint = com.dorvarix.android.text.iet.util.general.StringUtil.formatWithCommas(viewModelProductRequirePoint);
            // COMING_SOON records bits 0x80 and 0x200, and any other status records 0x40 and
            // 0x100. The same test picks the badge text and background below.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelProductStatusProductStatusComingSoon) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null status counts as not NORMAL, so a missing model still shows the badge.
                // Because a null status is not COMING_SOON either, the badge gets the out-of-stock
                // text and the black circle.
                if(viewModelProductStatusNotProductStatusNormal) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null label keeps length 0, which hides the label.
                if (viewModelPromotionLabel != null) {
                    // read viewModel.productPromotionLabel.length()
                    viewModelPromotionLabelLength = viewModelPromotionLabel.length();
                }

                // read ivProductUnValidStatus.resources.getString(viewModel.productStatus == ProductStatus.COMING_SOON ? R.string.loyalty_product_list_product_status_coming_soon : R.string.loyalty_product_out_of_stock_desc)
                ivProductUnValidStatusText = ivProductUnValidStatus.getResources().getString(viewModelProductStatusProductStatusComingSoon ? R.string.loyalty_product_list_product_status_coming_soon : R.string.loyalty_product_out_of_stock_desc);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProductUnValidStatus.context, viewModel.productStatus == ProductStatus.COMING_SOON ? R.drawable.loyalty_background_circle_coming_soon : R.drawable.loyalty_background_circle_black)
                ivProductUnValidStatusBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProductUnValidStatus.getContext(), viewModelProductStatusProductStatusComingSoon ? R.drawable.loyalty_background_circle_coming_soon : R.drawable.loyalty_background_circle_black);
                // read viewModel.productStatus != ProductStatus.NORMAL ? View.VISIBLE : View.GONE
                ivProductUnValidStatusVisibility = viewModelProductStatusNotProductStatusNormal ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (viewModel.productPromotionLabel.length()) > (0) && viewModel.productStatus == ProductStatus.NORMAL
                viewModelPromotionLabelLengthInt0ViewModelProductStatusProductStatusNormal = (viewModelPromotionLabelLength > 0) & viewModelProductStatusProductStatusNormal;
            // For example, the label "Sale" has length 4, so with status NORMAL the result is
            // true, giving bit 0x8 and VISIBLE. The same label with COMING_SOON gives bit 0x4 and
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPromotionLabelLengthInt0ViewModelProductStatusProductStatusNormal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Only VISIBLE or GONE are produced, so a hidden label takes no layout space.
                tvPromotionLabelVisibility = viewModelPromotionLabelLengthInt0ViewModelProductStatusProductStatusNormal ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written on each pass, including the promotion label text even while
            // that label is GONE.
            com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageUrl(this.ivProductImage, viewModelProductImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivProductUnValidStatus, ivProductUnValidStatusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivProductUnValidStatus, ivProductUnValidStatusText);
            // The badge is VISIBLE exactly when the status is not NORMAL.
            this.ivProductUnValidStatus.setVisibility(ivProductUnValidStatusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductBrand, viewModelProductBrand);
            // formatWithCommas receives the raw point string, which is null when the model is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRequirePoint, stringUtilFormatWithCommasViewModelProductRequirePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductTitle, viewModelProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionLabel, viewModelPromotionLabel);
            this.tvPromotionLabel.setVisibility(tvPromotionLabelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
