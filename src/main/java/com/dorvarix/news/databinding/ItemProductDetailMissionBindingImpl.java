/*
 * Keeps a mission row in step with a loyalty mission item and a dark-mode flag. The icon view gets
 * either the item's dark-mode icon or its regular icon, and the content text view gets the item's
 * title. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the flag, 0x2 the item and 0x4 a full invalidation, while 0x8 and 0x10
 * are set only inside a pass to pick which icon getter runs.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class ItemProductDetailMissionBindingImpl extends ItemProductDetailMissionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are registered by id, so mapBindings puts them in
        // slots 3 to 5. Slots 0 to 2 hold the root, icon and title views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mission_description, 3);
        sViewsWithIds.put(R.id.tvToCompleteMission, 4);
        sViewsWithIds.put(R.id.tv_attempt_count, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProductDetailMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 must cover the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the parent in its field order, so index 5 lands in the attempt-count
        // field and index 4 in the to-complete field. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivMissionIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRequestMissionContent.setTag(null);
        setRootTag(root);
        // Queues a first pass so a freshly built row shows values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x4. That bit falls
                // inside both the 0x7 and 0x6 masks, so the next pass recomputes both the icon and
                // the title.
                mDirtyFlags = 0x4L;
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
        // Id 4 goes to the dark-mode setter and id 8 to the item setter. Any other id returns
        // false, and a value of the wrong type throws ClassCastException on the cast.
        if (4 == variableId) {
            setIsDarkMode((Boolean) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkMode(@Nullable Boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so edits to it reach the views only when
        // setViewModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step, so a setter running during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkMode = mIsDarkMode;
        com.dorvarix.android.text.iet.model.myDetail.LoyaltyMissionItem viewModel = mViewModel;
        java.lang.String isDarkModeViewModelGetItemDarkModeIconViewModelGetItemIcon = null;
        boolean isDarkModeAndroidXDatabindingViewDataBindingSafeUnboxIsDarkMode = false;
        java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetItemTitle = null;
        java.lang.String viewModelGetItemDarkModeIcon = null;
        java.lang.String viewModelGetItemTitle = null;
        java.lang.String viewModelGetItemIcon = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null flag stays false, so the regular icon is used.
                if (isDarkMode != null) {
                    // read isDarkMode.booleanValue()
                    isDarkModeAndroidXDatabindingViewDataBindingSafeUnboxIsDarkMode = androidx.databinding.ViewDataBinding.safeUnbox(isDarkMode);
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Exactly one of 0x10 or 0x8 is set, so only one icon getter runs. For example,
                // with dark mode true and a new item, the dirty bits go from 0x2 to 0x12 and only
                // getItemDarkModeIcon is read.
                if(isDarkModeAndroidXDatabindingViewDataBindingSafeUnboxIsDarkMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // The title depends only on the item, so a dark-mode change alone (bit 0x1) leaves the
        // text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemTitle()
                    viewModelGetItemTitle = viewModel.getItemTitle();
                }


                // read viewModel.getItemTitle()
                androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetItemTitle = viewModelGetItemTitle;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                // With a null item both icon strings stay null, and the icon view is given null.
                if (viewModel != null) {
                    // read viewModel.getItemDarkModeIcon()
                    viewModelGetItemDarkModeIcon = viewModel.getItemDarkModeIcon();
                }
            }
            if ((dirtyFlags & 0x8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemIcon()
                    viewModelGetItemIcon = viewModel.getItemIcon();
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read isDarkMode ? viewModel.getItemDarkModeIcon() : viewModel.getItemIcon()
            isDarkModeViewModelGetItemDarkModeIconViewModelGetItemIcon = isDarkModeAndroidXDatabindingViewDataBindingSafeUnboxIsDarkMode ? viewModelGetItemDarkModeIcon : viewModelGetItemIcon;
        }
        // Any of the three input bits refreshes the icon, since the chosen source depends on both
        // the flag and the item.
        if ((dirtyFlags & 0x7L) != 0) {

            com.dorvarix.android.text.iet.widget.view.ImageViewBindingAdapterKt.setImageViewInAdapter(this.ivMissionIcon, isDarkModeViewModelGetItemDarkModeIconViewModelGetItemIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestMissionContent, androidxDatabindingAdaptersTextViewBindingAdapterTextViewAndroidTextViewModelGetItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDarkMode
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): isDarkMode ? viewModel.getItemDarkModeIcon() : viewModel.getItemIcon()
        flag 4 (0x5L): isDarkMode ? viewModel.getItemDarkModeIcon() : viewModel.getItemIcon()
    flag mapping end*/
}
