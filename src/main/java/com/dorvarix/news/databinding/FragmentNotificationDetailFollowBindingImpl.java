/*
 * Binds a NotificationDetailViewModel to the notification detail layout. Three LiveData values
 * drive four views: title sets the title text, showLogin sets the login button and the
 * empty-message text, and showLogin together with isEmpty sets the visibility of the empty group.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. The constructor's invalidateAll call is what makes the first pass set
 * every view.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentNotificationDetailFollowBindingImpl extends FragmentNotificationDetailFollowBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no binding expression writes to onto their slot in the
        // bindings array. For example, R.id.appBar maps to 5, and the private constructor casts
        // bindings[5] to AppBarLayout. Slots 0 to 4 are not in this map: they hold the root and
        // the four views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarLeft, 7);
        sViewsWithIds.put(R.id.toolbarRight, 8);
        sViewsWithIds.put(R.id.vLine1, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.tvEmptyMsgIcon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // flags: 0x1 viewModel.isEmpty, 0x2 viewModel.showLogin, 0x4 viewModel.title,
    // 0x8 viewModel, 0x10 invalidate all, higher bits select the branches of the bound expressions
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 13 slots, indices 0 to 12; 12 is the largest index read, for
     * tvEmptyMsgIcon.
     */
    public FragmentNotificationDetailFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching the ids 0, 1 and 2 that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Only the root and the four views that bindings write to have their tags cleared here;
        // the views found through sViewsWithIds are left as they are.
        this.emptyGroup.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMsgContent.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root first. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 alone passes every mask tested in
                // executeBindings (0x1f, 0x1b, 0x1a and 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Branch bits are only ever set on executeBindings' local copy. A nonzero value here
            // therefore means a setter, a LiveData callback or invalidateAll has run since the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken. An object of another type
        // passed with id 8 fails the cast.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel ViewModel) {
        // The field is assigned before 0x8 is set, so the next pass reads the new model. Bit 0x8
        // passes every mask: title and showLogin are re-read, and so is isEmpty when showLogin is
        // true.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isEmpty, 1 is
        // showLogin and 2 is title. An unknown slot returns false, and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLogin((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 marks a change. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogin(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A LiveData change that arrives
            // during the pass sets fresh bits in mDirtyFlags and gets its own rebind, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowLogin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelIsEmpty = null;
        boolean viewModelShowLoginGetValue = false;
        boolean viewModelIsEmptyGetValue = false;
        int viewModelShowLoginViewGoneViewVisible = 0;
        int viewModelIsEmptyViewGone = 0;
        int viewModelShowLoginViewModelIsEmptyViewGoneViewVisible = 0;
        java.lang.String viewModelShowLoginEmptyMsgContentLoginMsgContent = null;
        java.lang.String viewModelTitleGetValue = null;

        // 0x1f covers all five stored bits, and the masks below narrow it down. For example, a
        // title change alone (0x4) passes 0x1c but not 0x1b, so only tvTitle is updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLogin
                        viewModelShowLogin = viewModel.getShowLogin();
                    }
                    // Moves the observer in slot 1 to the current showLogin LiveData, so later
                    // changes arrive at onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelShowLogin);

                    // read viewModel.showLogin.getValue()
                    viewModelShowLoginGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLogin != null ? viewModelShowLogin.getValue() : null);
                // These local bits record which side of each ternary was taken. Only 0x100
                // (showLogin true) is tested later, where it gates the read of isEmpty.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowLoginGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelShowLoginGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Mask 0x1a leaves out 0x1 because neither value depends on isEmpty. Example:
                // showLogin true gives GONE for loginBtn and the empty-message string; false gives
                // VISIBLE and the login-message string.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.showLogin.getValue() ? View.GONE : View.VISIBLE
                        viewModelShowLoginViewGoneViewVisible = ((viewModelShowLoginGetValue) ? (View.GONE) : (View.VISIBLE));

                        // read viewModel.showLogin.getValue() ? notification_detail_empty_msg_content : notification_detail_login_msg_content
                        viewModelShowLoginEmptyMsgContentLoginMsgContent = tvEmptyMsgContent.getResources().getString((viewModelShowLoginGetValue) ? (R.string.notification_detail_empty_msg_content) : (R.string.notification_detail_login_msg_content));
                }
            }
            // The title path does not depend on showLogin. Mask 0x1c is the title bit, the view
            // model bit or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    // With no view model or no title LiveData, the text passed to tvTitle stays
                    // null.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // viewModel.isEmpty is only read while viewModel.showLogin is true
        if ((dirtyFlags & 0x100L) != 0) {

                // This block is reached only after showLogin was read as true in this pass.
                // Otherwise viewModelIsEmptyGetValue keeps false and viewModelIsEmptyViewGone
                // keeps 0.
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
                updateLiveDataRegistration(0, viewModelIsEmpty);

                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelIsEmptyGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The empty message is shown only while isEmpty holds true.
                viewModelIsEmptyViewGone = ((viewModelIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Worked cases: showLogin false gives VISIBLE whatever isEmpty holds. showLogin true with
        // isEmpty true gives VISIBLE, and with isEmpty false gives GONE. The mask includes 0x1
        // because the result depends on isEmpty.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read viewModel.showLogin.getValue() ? View.GONE : View.VISIBLE
                viewModelShowLoginViewModelIsEmptyViewGoneViewVisible = ((viewModelShowLoginGetValue) ? (viewModelIsEmptyViewGone) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                emptyGroup.setVisibility(viewModelShowLoginViewModelIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                loginBtn.setVisibility(viewModelShowLoginViewGoneViewVisible);
                // Goes through TextViewBindingAdapter, which leaves the view untouched when the
                // new text equals the current one.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvEmptyMsgContent, viewModelShowLoginEmptyMsgContentLoginMsgContent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, viewModelTitleGetValue);
        }
    }
}
