/*
 * Maps the inflated leave-message layout into the base class's fields and keeps the right toolbar
 * button in step with the view model's enablePublicBtn LiveData. State lives in mDirtyFlags: bit
 * 0x1 marks a change in the LiveData value, 0x2 a new view model and 0x4 a full invalidation. Each
 * writer sets its bit under the object lock and then asks for a rebind. executeBindings later
 * takes and clears the flags, moves the observer to the current LiveData, and sets the button's
 * enabled state and text color from one value.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel;
import com.dorvarix.news.R;

public class FragmentLeaveMessageBindingImpl extends FragmentLeaveMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are declared, so the community row is found as a plain view by id
        // and wrapped in its own binding in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are not listed
        // because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_row, 3);
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarLeft, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.vLine1, 8);
        sViewsWithIds.put(R.id.editTitle, 9);
        sViewsWithIds.put(R.id.vLine2, 10);
        sViewsWithIds.put(R.id.content_scroll_view, 11);
        sViewsWithIds.put(R.id.edit_content_row, 12);
        sViewsWithIds.put(R.id.editContent, 13);
        sViewsWithIds.put(R.id.rvImages, 14);
        sViewsWithIds.put(R.id.clInsertCol, 15);
        sViewsWithIds.put(R.id.vLine3, 16);
        sViewsWithIds.put(R.id.ivInsertImage, 17);
        sViewsWithIds.put(R.id.ivInsertThemeTag, 18);
        sViewsWithIds.put(R.id.ivInsertStock, 19);
        sViewsWithIds.put(R.id.ivInsertLink, 20);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Starts with every bit set, so a bind is pending even before the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLeaveMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 21 is one more than the highest slot, 20, so every mapped view has a place in the array.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentLeaveMessageBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Passes 1 as the observed-field count, for the single LiveData watched at local field 0.
        // Slot 3 is wrapped with LeaveMessageCommunityRowBinding.bind only when that view exists,
        // and slot 1 becomes toolbarRight.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (bindings[3] != null) ? com.dorvarix.news.databinding.LeaveMessageCommunityRowBinding.bind((android.view.View) bindings[3]) : null, (androidx.core.widget.NestedScrollView) bindings[11], (com.dorvarix.android.text.iet.widget.view.CommunityEditText) bindings[13], (android.widget.LinearLayout) bindings[12], (com.dorvarix.android.text.iet.widget.view.CommunityEditText) bindings[9], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[14], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[10], (android.view.View) bindings[16]);
        // initialize components
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapping; the same is done for slot 2 and for
        // toolbarRight.
        mboundView0.setTag(null);
        mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        toolbarRight.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the button reflects the model once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
            // executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (8 == variableId) {
            setViewModel((LeaveMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaveMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so a
            // model set during a bind still gets its own pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the enablePublicBtn LiveData registered in executeBindings;
                // returning true tells the base class a rebind is needed.
                return onChangeViewModelEnablePublicBtn((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnablePublicBtn(
            androidx.lifecycle.MediatorLiveData<Boolean> ViewModelEnablePublicBtn, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the LiveData's value itself.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags as one step; any flag set after this point schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnablePublicBtnDyToolbarRightAndroidColorRedCC0022ViewModelEnablePublicBtnDyToolbarRightAndroidColorLeaveMsgSubmitBtnColor = 0;
        androidx.lifecycle.MediatorLiveData<Boolean> viewModelEnablePublicBtn = null;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel viewModel = mViewModel;
        boolean viewModelEnablePublicBtnJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelEnablePublicBtnGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enablePublicBtn
                    viewModelEnablePublicBtn = viewModel.getEnablePublicBtn();
                }
                // Runs even when viewModel or its LiveData is null, so the observer follows the
                // current LiveData and a previous one is not kept.
                updateLiveDataRegistration(0, viewModelEnablePublicBtn);


                // A LiveData that has no value yet gives null here, which safeUnbox turns into
                // false.
                if (viewModelEnablePublicBtn != null) {
                    // read viewModel.enablePublicBtn.get()
                    viewModelEnablePublicBtnGet = viewModelEnablePublicBtn.getValue();
                }


                // read safeUnbox(viewModel.enablePublicBtn.get())
                viewModelEnablePublicBtnJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePublicBtnGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnablePublicBtnJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.enablePublicBtn.get() ? @color/red_CC0022 : @color/leave_msg_submit_btn_color
                viewModelEnablePublicBtnDyToolbarRightAndroidColorRedCC0022ViewModelEnablePublicBtnDyToolbarRightAndroidColorLeaveMsgSubmitBtnColor = viewModelEnablePublicBtnJavaLangBooleanFalse ? getColorFromResource(toolbarRight, R.color.red_CC0022) : getColorFromResource(toolbarRight, R.color.leave_msg_submit_btn_color);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled state and color come from the same unboxed value. For example, true enables
            // toolbarRight and colors it red_CC0022, while false, a null value or no view model
            // disables it and uses leave_msg_submit_btn_color.
            this.toolbarRight.setEnabled(viewModelEnablePublicBtnJavaLangBooleanFalse);
            this.toolbarRight.setTextColor(viewModelEnablePublicBtnDyToolbarRightAndroidColorRedCC0022ViewModelEnablePublicBtnDyToolbarRightAndroidColorLeaveMsgSubmitBtnColor);
        }
    }
}
