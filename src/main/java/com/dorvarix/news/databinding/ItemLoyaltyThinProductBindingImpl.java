/*
 * Turns a ProductListDisplayModel into the thin product card. The constructor collects eleven
 * views, eight by binding tag and three through the id table, and binds the nested original-point
 * layout when its view exists. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads the model
 * once, derives texts, visibilities and the status badge from productStatus and the promotion
 * label, then writes them all to the views together.
 */
package com.dorvarix.news.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductListDisplayModel;
import com.dorvarix.android.text.iet.ui.loyalty.displayModel.ProductStatus;
import com.dorvarix.android.text.iet.util.general.StringUtil;
import com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt;
import com.dorvarix.news.R;

public class ItemLoyaltyThinProductBindingImpl extends ItemLoyaltyThinProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These three views are located by resource id into slots 8 to 10 instead of by binding
        // tag, which is why the constructor clears no tags on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductOriginalPoint, 8);
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.tvProductRequirePointIcon, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemLoyaltyThinProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 7 are the views whose tags the constructor clears, 8 to 10 come from
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLoyaltyThinProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout mapping; for example clOriginalPoint is slot 6,
        // ivProductImage slot 1 and the status text slot 3. The nested binding is built only if
        // slot 8 was found, otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (bindings[8] != null) ? com.dorvarix.news.databinding.LayoutProductOriginalPointBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Only the tag-mapped views, slots 0 to 7, are cleared here.
        this.clOriginalPoint.setTag(null);
        this.ivProductImage.setTag(null);
        this.ivProductUnValidStatus.setTag(null);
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
                // Replaces the all-ones start value with the full-refresh bit, so the first
                // executeBindings binds every view even before any model is set.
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
        // Id 8 is the only variable; passing another type for it throws ClassCastException at this
        // cast.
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
        // The field is written before the flag is set, so a pass started by that flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 8 are told before the rebind is scheduled; the views themselves update
        // later in executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a model set during this pass mark fresh bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        ProductListDisplayModel viewModel = mViewModel;
        java.lang.String viewModelProductStatusCOMINGSOONString = null;
        java.lang.String stringUtilFormatWithCommasViewModelProductRequirePoint = null;
        Drawable viewModelProductStatusCOMINGSOONDrawable = null;
        java.lang.String viewModelProductBrand = null;
        int viewModelProductStatusNORMALVISIBLEGONE = 0;
        java.lang.String viewModelProductTitle = null;
        java.lang.String viewModelProductPromotionLabel = null;
        boolean viewModelProductStatusNORMAL = false;
        boolean viewModelProductStatusNotNORMAL = false;
        boolean viewModelProductStatusCOMINGSOON = false;
        int viewModelProductPromotionLabelLength = 0;
        boolean viewModelProductPromotionLabelLengthViewModelProductStatusNORMAL = false;
        int viewModelProductPromotionLabelLengthViewModelProductStatusNORMALVISIBLEGONE = 0;
        java.lang.String viewModelProductRequirePoint = null;
        java.lang.String viewModelProductImage = null;
        ProductStatus viewModelProductStatus = null;

        // Everything is derived when the model changed or a full refresh was asked for; with a
        // null model all reads stay null and the status checks below see a null status.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productStatus
                    viewModelProductStatus = viewModel.getProductStatus();
                    // read viewModel.productTitle
                    viewModelProductTitle = viewModel.getProductTitle();
                    // read viewModel.productRequirePoint
                    viewModelProductRequirePoint = viewModel.getProductRequirePoint();
                    // read viewModel.productPromotionLabel
                    viewModelProductPromotionLabel = viewModel.getProductPromotionLabel();
                    // read viewModel.productBrand
                    viewModelProductBrand = viewModel.getProductBrand();
                    // read viewModel.productImage
                    viewModelProductImage = viewModel.getProductImage();
                }


                // read viewModel.productStatus == ProductStatus.NORMAL
                viewModelProductStatusNORMAL = (viewModelProductStatus) == (ProductStatus.NORMAL);
                // read viewModel.productStatus == ProductStatus.COMING_SOON
                viewModelProductStatusCOMINGSOON = (viewModelProductStatus) == (ProductStatus.COMING_SOON);
                // read viewModel.productStatus != ProductStatus.NORMAL
                viewModelProductStatusNotNORMAL = (viewModelProductStatus) != (ProductStatus.NORMAL);
                // read StringUtil.formatWithCommas(viewModel.productRequirePoint)
                stringUtilFormatWithCommasViewModelProductRequirePoint = StringUtil.formatWithCommas(viewModelProductRequirePoint);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelProductStatusCOMINGSOON) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelProductStatusNotNORMAL) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.productPromotionLabel.length()
                viewModelProductPromotionLabelLength = (viewModelProductPromotionLabel != null) ? viewModelProductPromotionLabel.length() : 0;
                // Any status other than COMING_SOON, null included, gets the out-of-stock text;
                // this text and the background below come from the status view's own resources and
                // context.
                viewModelProductStatusCOMINGSOONString = ((viewModelProductStatusCOMINGSOON) ? (ivProductUnValidStatus.getResources().getString(R.string.loyalty_product_list_product_status_coming_soon)) : (ivProductUnValidStatus.getResources().getString(R.string.loyalty_product_out_of_stock_desc)));
                // Same split for the badge: COMING_SOON gets its own circle background, every
                // other status the black one.
                viewModelProductStatusCOMINGSOONDrawable = ((viewModelProductStatusCOMINGSOON) ? (AppCompatResources.getDrawable(ivProductUnValidStatus.getContext(), R.drawable.loyalty_background_circle_coming_soon)) : (AppCompatResources.getDrawable(ivProductUnValidStatus.getContext(), R.drawable.loyalty_background_circle_black)));
                // read viewModel.productStatus != ProductStatus.NORMAL ? View.VISIBLE : View.GONE
                viewModelProductStatusNORMALVISIBLEGONE = ((viewModelProductStatusNotNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (viewModel.productPromotionLabel.length() > 0) && (viewModel.productStatus == ProductStatus.NORMAL)
                viewModelProductPromotionLabelLengthViewModelProductStatusNORMAL = ((viewModelProductPromotionLabelLength) > (0)) && (viewModelProductStatusNORMAL);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelProductPromotionLabelLengthViewModelProductStatusNORMAL) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (viewModel.productPromotionLabel.length() > 0) && (viewModel.productStatus == ProductStatus.NORMAL) ? View.VISIBLE : View.GONE
                viewModelProductPromotionLabelLengthViewModelProductStatusNORMALVISIBLEGONE = ((viewModelProductPromotionLabelLengthViewModelProductStatusNORMAL) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null model, the null status makes the badge visible with the out-of-stock text on
        // the black circle, and the promotion label is hidden because its length counts as 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image URL is passed to the adapter unchanged.
            ImageViewBindingAdapterKt.setImageUrl(this.ivProductImage, viewModelProductImage);
            ViewBindingAdapter.setBackground(this.ivProductUnValidStatus, viewModelProductStatusCOMINGSOONDrawable);
            TextViewBindingAdapter.setText(this.ivProductUnValidStatus, viewModelProductStatusCOMINGSOONString);
            // Example: status COMING_SOON gives VISIBLE with the coming-soon text, while status
            // NORMAL gives GONE.
            this.ivProductUnValidStatus.setVisibility(viewModelProductStatusNORMALVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvProductBrand, viewModelProductBrand);
            // Shows the points after StringUtil.formatWithCommas, not the raw productRequirePoint
            // string.
            TextViewBindingAdapter.setText(this.tvProductRequirePoint, stringUtilFormatWithCommasViewModelProductRequirePoint);
            TextViewBindingAdapter.setText(this.tvProductTitle, viewModelProductTitle);
            TextViewBindingAdapter.setText(this.tvPromotionLabel, viewModelProductPromotionLabel);
            // Example: a 7-character label with status NORMAL gives VISIBLE, and the same label
            // with COMING_SOON gives GONE, so the label and the status badge are never shown
            // together.
            this.tvPromotionLabel.setVisibility(viewModelProductPromotionLabelLengthViewModelProductStatusNORMALVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
