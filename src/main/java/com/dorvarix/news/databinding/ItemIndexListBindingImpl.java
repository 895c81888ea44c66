/*
 * Pushes an index list model's name and icon into the item views. setViewModel stores the model,
 * sets dirty bit 0 and requests a rebind, while invalidateAll sets bit 1 for a full refresh.
 * executeBindings takes and clears the flags under the lock, reads the model once, and writes both
 * views if either bit is set. Every access to the flags is synchronized on the binding, so setters
 * and the rebind pass see a consistent mask.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ItemIndexListBindingImpl extends ItemIndexListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow view is looked up by id here. The root, icon and name views fill slots 0
        // to 2 through mapBindings.
        sViewsWithIds.put(R.id.tvRightArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemIndexListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, name 2, arrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIndexListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared on the views that executeBindings writes to, along with the root.
        this.ivIndexIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIndexName.setTag(null);
        setRootTag(root);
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
        // 8 is the only variable id this binding accepts, and it matches notifyPropertyChanged(8)
        // below. Any other id returns false, so the caller knows the value was not applied.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: if invalidateAll ran first, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 8 at once, but the views change only on the later
        // executeBindings pass.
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
            // The flags are copied and then zeroed under the lock. A setViewModel during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local means both views take their values from the same
        // object, even if the field changes mid-pass.
        com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel viewModel = mViewModel;
        java.lang.String viewModelIndexName = null;
        android.graphics.drawable.Drawable viewModelIndexIcon = null;

        // The mask 0x3 covers both bits. After setViewModel alone the flags are 0x1, after
        // invalidateAll they are 0x2, and either passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both values null, so the icon and text are set to null
                // rather than left as they were.
                if (viewModel != null) {
                    // read viewModel.indexName
                    viewModelIndexName = viewModel.getIndexName();
                    // read viewModel.indexIcon
                    viewModelIndexIcon = viewModel.getIndexIcon();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIndexIcon, viewModelIndexIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndexName, viewModelIndexName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
