/*
 * Concrete binding for the short-selling row. It collects the hierarchy into an index-addressed
 * array and hands typed views to the base class. A dirty-flag mask then controls when values are
 * pushed into views: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask under a lock, and if either bit was set it writes the model's date,
 * trading amount, short-selling amount and percentage into the four value text views. A null model
 * writes null to all four.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemShortSellingBindingImpl extends ItemShortSellingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to array slots 5 through 14. Slots 0
        // to 4 are absent here; they hold the root and the four value text views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleDate, 5);
        sViewsWithIds.put(R.id.tvTitleShortSellingAmount, 6);
        sViewsWithIds.put(R.id.tvTitleTradingAmount, 7);
        sViewsWithIds.put(R.id.tvTitleShortSellingAmountPercent, 8);
        sViewsWithIds.put(R.id.contentBackGround, 9);
        sViewsWithIds.put(R.id.groupTitleLayout, 10);
        sViewsWithIds.put(R.id.glDate, 11);
        sViewsWithIds.put(R.id.glShortSellingAmount, 12);
        sViewsWithIds.put(R.id.glTradingAmount, 13);
        sViewsWithIds.put(R.id.glShortSellingAmountPercent, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortSellingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers slots 0 through 14, one per view in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemShortSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor exactly. Slot 1 is tvDate, 2 is
        // tvShortSellingAmount, 4 is tvShortSellingAmountPercent and 3 is tvTradingAmount; slot 9
        // is the background and slots 10 to 14 are the group and guidelines.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the four bound text views have their tags set to null once mapping is done.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvShortSellingAmount.setTag(null);
        this.tvShortSellingAmountPercent.setTag(null);
        this.tvTradingAmount.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first binding pass, so the texts are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the 0x2 flag, which the
                // 0x3 mask in executeBindings treats like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not handled.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel or invalidateAll can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared atomically. A setter running during the pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTradingAmount = null;
        java.lang.String viewModelShortSellingAmountPercent = null;
        com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingDisplayModel viewModel = mViewModel;
        java.lang.String viewModelShortSellingAmount = null;

        // Mask 0x3 covers both flags. Right after construction the flags are 0x2, and 0x2 & 0x3 is
        // 2, so all four texts are written, as null if no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the four strings stay null, so the views below are cleared
                // rather than keeping old text.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.tradingAmount
                    viewModelTradingAmount = viewModel.getTradingAmount();
                    // read viewModel.shortSellingAmountPercent
                    viewModelShortSellingAmountPercent = viewModel.getShortSellingAmountPercent();
                    // read viewModel.shortSellingAmount
                    viewModelShortSellingAmount = viewModel.getShortSellingAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortSellingAmount, viewModelShortSellingAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortSellingAmountPercent, viewModelShortSellingAmountPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradingAmount, viewModelTradingAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
