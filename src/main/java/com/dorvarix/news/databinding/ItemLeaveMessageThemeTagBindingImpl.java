/*
 * Shows a ThemeTagDisplayModel in the theme tag row. The themeTag string goes to both tvThemeTitle
 * and tvThemeContent, and themeTagNumber goes to tvThemeNumber. setViewModel stores the model,
 * raises dirty bit 0x1 and requests a rebind. executeBindings swaps the flags for zero under the
 * object's lock and writes the three texts only when bit 0x1 or 0x2 was set. ivThemeTag and vLine1
 * get nothing from the model.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ItemLeaveMessageThemeTagBindingImpl extends ItemLeaveMessageThemeTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expressions; their slot numbers, 4 and 5, must match the
        // casts in the private constructor.
        sViewsWithIds.put(R.id.ivThemeTag, 4);
        sViewsWithIds.put(R.id.vLine1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLeaveMessageThemeTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root layout, 1 to 3 the text views, and 4 and 5 the unbound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeaveMessageThemeTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvThemeTitle, 2 is tvThemeContent and 3 is tvThemeNumber, passed in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThemeContent.setTag(null);
        this.tvThemeNumber.setTag(null);
        this.tvThemeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still passes the 0x3 test, so all three texts are rewritten on
                // the next pass.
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
            // Id 8 is the only variable accepted; other ids return false and leave the model
            // unchanged.
            if (8 == variableId) {
                setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; edits inside the model show only after another
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThemeTagNumber = null;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel viewModel = mViewModel;
        java.lang.String viewModelThemeTag = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and all three text views are given
                // null.
                if (viewModel != null) {
                    // read viewModel.themeTag
                    viewModelThemeTag = viewModel.getThemeTag();
                    // read viewModel.themeTagNumber
                    viewModelThemeTagNumber = viewModel.getThemeTagNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: themeTag "Energy" and themeTagNumber "12" put "Energy" in both the content
            // and title views and "12" in the number view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeContent, viewModelThemeTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeNumber, viewModelThemeTagNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeTitle, viewModelThemeTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
