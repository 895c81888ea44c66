/*
 * Binds the comment-input layout and keeps its send-message button in step with the view model's
 * enablePublicBtn LiveData. The constructor maps the inflated views into a 19-slot array, passes
 * them to the superclass and marks everything dirty. setViewModel and the LiveData change callback
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads the flag's current value, and sets both the enabled state and the
 * text color of sendMessage from it. mDirtyFlags is the state shared by the setters, callbacks and
 * the binding pass.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class CommentInputLayoutBindingImpl extends CommentInputLayoutBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and the private constructor reads
        // views back by these slot numbers. Slots 0 and 1 are not listed here, but the constructor
        // still reads both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.topic_layout, 4);
        sViewsWithIds.put(R.id.cancel_edit_comment, 5);
        sViewsWithIds.put(R.id.tvReplayHeader, 6);
        sViewsWithIds.put(R.id.topic_shadow, 7);
        sViewsWithIds.put(R.id.edit_text, 8);
        sViewsWithIds.put(R.id.shadow, 9);
        sViewsWithIds.put(R.id.icon_layout, 10);
        sViewsWithIds.put(R.id.add_theme_tag_icon_layout, 11);
        sViewsWithIds.put(R.id.theme_tag_icon, 12);
        sViewsWithIds.put(R.id.add_stock_layout, 13);
        sViewsWithIds.put(R.id.money_icon, 14);
        sViewsWithIds.put(R.id.add_link_layout, 15);
        sViewsWithIds.put(R.id.link_icon, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the hierarchy under root and fills an array of 19 entries, one more than
     * the highest slot (18) used in sViewsWithIds.
     */
    public CommentInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CommentInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData that executeBindings
        // registers at local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on these views once they have been located in the mapped array.
        this.sendMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks all bindings dirty so the first binding pass sets sendMessage even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bit within 0x7 makes executeBindings recompute
                // everything, so the single 0x4 bit is enough to force a full pass.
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
        // Only variable id 8 is accepted, and it is cast to LeaveMessageViewModel. Any other id
        // returns false, so the caller can tell that this layout has no such variable.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel ViewModel) {
        // The reference is stored before the dirty bit is set, so a pass started by requestRebind
        // always sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers enablePublicBtn under, so only
        // that LiveData's changes mark the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnablePublicBtn((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnablePublicBtn(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnablePublicBtn, int fieldId) {
        // Only fieldId 0 counts as a change, and it sets bit 0x1 so the next pass rereads the
        // LiveData value.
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
        // Copying and clearing under the lock means any change that arrives during the pass sets
        // fresh bits and triggers another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at false, so a null view model, a null LiveData or a null value all unbox to
        // false.
        java.lang.Boolean viewModelEnablePublicBtnJavaLangObjectNull = false;
        int viewModelEnablePublicBtnBoolean01CommunityInsertLinkTextColorViewModelEnablePublicBtnBooleanTrueRedCC0022 = 0;
        com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnablePublicBtn = null;
        boolean viewModelEnablePublicBtnBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null, which leads to the disabled
                // branch below.
                if (viewModel != null) {
                    // read viewModel.enablePublicBtn
                    viewModelEnablePublicBtn = viewModel.getEnablePublicBtn();
                }
                // Called even when the LiveData is null, so the observer on a previously bound
                // LiveData is replaced or dropped when the model changes.
                updateLiveDataRegistration(0, viewModelEnablePublicBtn);


                if (viewModelEnablePublicBtn != null) {
                    // read viewModel.enablePublicBtn.getValue()
                    viewModelEnablePublicBtnJavaLangObjectNull = viewModelEnablePublicBtn.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enablePublicBtn.getValue())
                viewModelEnablePublicBtnBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePublicBtnJavaLangObjectNull);

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnablePublicBtnBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.enablePublicBtn.getValue() ? @color/red_CC0022 : @color/community_insertLink_text_color
                viewModelEnablePublicBtnBoolean01CommunityInsertLinkTextColorViewModelEnablePublicBtnBooleanTrueRedCC0022 = ((viewModelEnablePublicBtnBoolean0) ? (getColorFromResource(sendMessage, R.color.red_CC0022)) : (getColorFromResource(sendMessage, R.color.community_insertLink_text_color)));
        }
        // Example: a value of true enables sendMessage and colors it red_CC0022. A value of false
        // or null disables it and uses community_insertLink_text_color.
        if ((dirtyFlags & 0x7L) != 0) {

            this.sendMessage.setEnabled(viewModelEnablePublicBtnBoolean0);
            this.sendMessage.setTextColor(viewModelEnablePublicBtnBoolean01CommunityInsertLinkTextColorViewModelEnablePublicBtnBooleanTrueRedCC0022);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enablePublicBtn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.enablePublicBtn.getValue() ? @color/red_CC0022 : @color/community_insertLink_text_color
        flag 4 (0x10L): viewModel.enablePublicBtn.getValue() ? @color/red_CC0022 : @color/community_insertLink_text_color
    flag mapping end*/
}
