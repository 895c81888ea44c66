/*
 * Fills a stock search row from a StockSearchDisplayModel. setViewModel stores the model, raises
 * dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears the flags under the
 * object's lock. When bit 0x1 or 0x2 is present, it reads stock name and code, picks the texts and
 * the name's visibility, and writes them to tvStockCode and tvStockName. The constructor's
 * invalidateAll sets 0x2, so the first pass runs even with no model.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemLeaveMessageSearchStockBindingImpl extends ItemLeaveMessageSearchStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // vLine1 has an id but no bound expression, so it only takes slot 3 of the bindings array
        // and is handed to the parent as is.
        sViewsWithIds.put(R.id.vLine1, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLeaveMessageSearchStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots: 0 the root layout, 1 and 2 the two text views, and 3 the
        // line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageSearchStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once their references are held; vLine1 is left
        // untouched.
        this.mboundView0.setTag(null);
        this.tvStockCode.setTag(null);
        this.tvStockName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which alone passes the 0x3 test and redoes every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 is accepted; others return false with nothing changed, and a non-null
            // value of the wrong type fails the cast.
            if (8 == variableId) {
                setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel ViewModel) {
        // The model is stored before the flag is raised so the pass that follows reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the model reach the views only
        // through another setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStockName = null;
        java.lang.String viewModelDisplayStock = null;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel viewModel = mViewModel;
        java.lang.String viewModelStockCode = null;
        boolean viewModelStockCodeIsEmptyJavaLangObjectNull = false;
        boolean viewModelStockNameIsEmptyJavaLangObjectNull = false;
        java.lang.String tvStockCodeAndroidStringEmptyViewModelDisplayStock = null;
        int viewModelStockNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String tvStockNameAndroidStringEmptyViewModelStockName = null;
        boolean viewModelStockNameIsEmpty = false;
        boolean viewModelStockCodeIsEmpty = false;

        // With a null model both strings stay null and the null checks make both isEmpty flags
        // false. tvStockName is then VISIBLE, and both text views get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.stockName
                    viewModelStockName = viewModel.getStockName();
                    // read viewModel.stockCode
                    viewModelStockCode = viewModel.getStockCode();
                }


                // read (viewModel.stockName) != null
                viewModelStockNameIsEmptyJavaLangObjectNull = (viewModelStockName) != (null);
                // read (viewModel.stockCode) != null
                viewModelStockCodeIsEmptyJavaLangObjectNull = (viewModelStockCode) != (null);
                // read (viewModel.stockName).isEmpty()
                viewModelStockNameIsEmpty = viewModelStockNameIsEmptyJavaLangObjectNull ? viewModelStockName.isEmpty()
                     : false;
                // read (viewModel.stockCode).isEmpty()
                viewModelStockCodeIsEmpty = viewModelStockCodeIsEmptyJavaLangObjectNull ? viewModelStockCode.isEmpty()
                     : false;
        // These blocks record in the snapshot which branch was taken. 0x20, set only for an empty
        // stock code, later decides whether displayStock is read.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelStockNameIsEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelStockCodeIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                // Example: stockName "" gives empty text and GONE, while stockName "Alpha" gives
                // that text and VISIBLE.
                if (viewModelStockNameIsEmpty) {
                        viewModelStockNameIsEmptyViewGONEViewVISIBLE = View.GONE;
                } else {
                        viewModelStockNameIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
                }
                // read (viewModel.stockName).isEmpty() ? "" : viewModel.stockName
                tvStockNameAndroidStringEmptyViewModelStockName = viewModelStockNameIsEmpty ? "" : viewModelStockName;
                // getDisplayStock is called only when the stock code is the empty string. For
                // example, stockCode "" shows displayStock, while stockCode "A1" shows "A1"
                // without calling it.
                if (((dirtyFlags & 0x20L) != 0) && (viewModel != null)) {
                    // read viewModel.displayStock
                    viewModelDisplayStock = viewModel.getDisplayStock();
                }
                // read (viewModel.stockCode).isEmpty() ? viewModel.displayStock : viewModel.stockCode
                tvStockCodeAndroidStringEmptyViewModelDisplayStock = viewModelStockCodeIsEmpty ? viewModelDisplayStock : viewModelStockCode;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These writes happen only on a pass with bit 0x1 or 0x2 and use the values chosen
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockCode, tvStockCodeAndroidStringEmptyViewModelDisplayStock);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, tvStockNameAndroidStringEmptyViewModelStockName);
            this.tvStockName.setVisibility(viewModelStockNameIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
