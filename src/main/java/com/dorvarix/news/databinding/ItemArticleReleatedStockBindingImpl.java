/*
 * Binds an ArticleRelatedStockDisplayModel to four text views in a constraint-layout row and uses
 * a two-bit dirty mask to decide when to refresh them. The constructor maps the layout into seven
 * view slots, passes six of them to the superclass and keeps the root, then marks everything
 * dirty. setViewModel and setVariable store the model and set bit 0x1, while invalidateAll sets
 * bit 0x2, and each of them schedules a rebind. executeBindings later takes and clears the mask
 * under the object lock and copies the model's four strings into the views.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemArticleReleatedStockBindingImpl extends ItemArticleReleatedStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine1 and vLine2 are found by resource id and placed in slots 5 and 6, which become the
        // two plain View arguments passed to the superclass below.
        sViewsWithIds.put(R.id.vLine1, 5);
        sViewsWithIds.put(R.id.vLine2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArticleReleatedStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array for slots 0 through 6, the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleReleatedStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relatedStockPercentage.setTag(null);
        this.tvRelatedStockNominal.setTag(null);
        this.tvRelatedStockNumber.setTag(null);
        this.tvRelatedStockTitle.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore writes all four texts even if no model is ever
        // set, and in that case each view gets null.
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
        // Only variable id 8 is accepted. Any other id changes nothing and returns false, and a
        // value of the wrong type makes the cast throw ClassCastException.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleRelatedStockDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleRelatedStockDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // The mask is copied and zeroed under the lock, so a flag set by a later setter starts
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStockName = null;
        java.lang.String viewModelPercentage = null;
        com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleRelatedStockDisplayModel viewModel = mViewModel;
        java.lang.String viewModelNominal = null;
        java.lang.String viewModelStockNumber = null;

        // Example: after setViewModel the mask is 0x1, and 0x1 & 0x3 is non-zero, so all four
        // getters are read. With a null model the four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.percentage
                    viewModelPercentage = viewModel.getPercentage();
                    // read viewModel.stockName
                    viewModelStockName = viewModel.getStockName();
                    // read viewModel.nominal
                    viewModelNominal = viewModel.getNominal();
                    // read viewModel.stockNumber
                    viewModelStockNumber = viewModel.getStockNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedStockPercentage, viewModelPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedStockNominal, viewModelNominal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedStockNumber, viewModelStockNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelatedStockTitle, viewModelStockName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
