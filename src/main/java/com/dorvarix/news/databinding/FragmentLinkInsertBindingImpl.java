/*
 * Concrete binding for the link-insert layout that keeps toolbarRight in step with the view
 * model's enablePublicBtn LiveData. setViewModel and each LiveData change set a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * observer on the current LiveData, reads its Boolean, and applies both the enabled state and the
 * text color of toolbarRight. The bits are 0x1 for the LiveData value, 0x2 for the view model and
 * 0x4 for invalidateAll.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentLinkInsertBindingImpl extends FragmentLinkInsertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 come from IDs. Slot 1 is absent because toolbarRight is found through its
        // binding tag, which the constructor clears after mapping. Two entries use literal numeric
        // IDs.
        sViewsWithIds.put(2131362005, 2);
        sViewsWithIds.put(com.dorvarix.news.R.id.toolbar, 3);
        sViewsWithIds.put(2131366030, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvTitle, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine1, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvLinkTitle, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.editTitle, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine2, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.tvContentTitle, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.editContent, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.vLine3, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLinkInsertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, toolbarRight at 1, and the 11 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLinkInsertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, local field 0, for the enablePublicBtn LiveData.
        // Slot 1 is passed in the toolbarRight position.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified toolbarRight during mapping.
        this.toolbarRight.setTag(null);

        setRootTag(root);
        // Sets 0x4 so the first pass runs the expression block even when no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones initial value, leaving only the invalidate-all
                // bit.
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
        // 8 is the variable id this class treats as viewModel. Any other id leaves state untouched
        // and returns false. An object of another type fails the cast.
        boolean variableSet = true;
        // 8: binding variable id of viewModel
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below sees the new model.
        // notifyPropertyChanged(8) informs listeners registered on this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. It is the only one, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnablePublicBtn((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnablePublicBtn(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnablePublicBtn, int fieldId) {
        // Only fieldId 0 sets the LiveData bit and returns true, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnablePublicBtn = null;
        boolean viewModelEnablePublicBtnBoolean = false;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel viewModel = mViewModel;
        int viewModelEnablePublicBtnViewToolbarRightAndroidColorCommunityInsertLinkTextColorViewToolbarRightAndroidColorRedCC0022 = 0;

        // 0x7 covers all three input bits, so a LiveData change, a model change or invalidateAll
        // each re-evaluate.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.enablePublicBtn
                    viewModelEnablePublicBtn = viewModel.getEnablePublicBtn();
                }
                // Moves the observer for local field 0 to the current LiveData, so swapping the
                // view model stops updates from the old one. Passing null removes the
                // registration.
                updateLiveDataRegistration(0, viewModelEnablePublicBtn);


                // safeUnbox turns a null value into false. A null LiveData also leaves false by
                // skipping this read.
                if (viewModelEnablePublicBtn != null) {
                    // read viewModel.enablePublicBtn.getValue()
                    viewModelEnablePublicBtnBoolean = ViewDataBinding.safeUnbox(viewModelEnablePublicBtn.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnablePublicBtnBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.enablePublicBtn ? @color/red_CC0022 : @color/community_insertLink_text_color
                viewModelEnablePublicBtnViewToolbarRightAndroidColorCommunityInsertLinkTextColorViewToolbarRightAndroidColorRedCC0022 = ((viewModelEnablePublicBtnBoolean) ? (getColorFromResource(toolbarRight, R.color.red_CC0022)) : (getColorFromResource(toolbarRight, R.color.community_insertLink_text_color)));
        }
        // Enabled state and color are applied together. If the model is null, the button is
        // disabled and uses community_insertLink_text_color. If enablePublicBtn is true, it is
        // enabled and uses red_CC0022. If the value is false or unset, it is disabled and uses
        // community_insertLink_text_color.
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbarRight.setEnabled(viewModelEnablePublicBtnBoolean);
            this.toolbarRight.setTextColor(viewModelEnablePublicBtnViewToolbarRightAndroidColorCommunityInsertLinkTextColorViewToolbarRightAndroidColorRedCC0022);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enablePublicBtn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.enablePublicBtn ? @color/red_CC0022 : @color/community_insertLink_text_color (false)
        flag 4 (0x10L): viewModel.enablePublicBtn ? @color/red_CC0022 : @color/community_insertLink_text_color (true)
    flag mapping end*/
}
