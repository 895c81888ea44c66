/*
 * Keeps the notification detail screen's views in step with a NotificationDetailViewModel.
 * Attaching the view model through setVariable or setViewModel sets a dirty bit and schedules a
 * rebind. executeBindings then reads the view model's title, showLogin, catItem and isEmpty
 * LiveData, observes each under a local field slot 0 to 3 so later changes come back through
 * onFieldChange, and writes visibility and text into the views. These methods share one
 * mDirtyFlags bit set, guarded by synchronizing on this binding: low bits record what changed, and
 * executeBindings adds higher bits for the branches it takes, so a single change reads and redraws
 * only the views that depend on it.
 */
package com.dorvarix.news.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.MessageTargetType;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList;
import com.dorvarix.news.R;

/**
 * Bits 0x1, 0x2, 0x4 and 0x8 of mDirtyFlags stand for the isEmpty, showLogin, title and catItem
 * LiveData, 0x10 for a new view model and 0x20 for a full invalidation, so 0x3f means that
 * something changed.
 */
public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 12 of the bindings array; slots 0 to 5 hold the root and the
        // views that carry bound values, which are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarLeft, 8);
        sViewsWithIds.put(R.id.toolbarRightTwo, 9);
        sViewsWithIds.put(R.id.vLine1, 10);
        sViewsWithIds.put(R.id.rvNotificationDetailList, 11);
        sViewsWithIds.put(R.id.tvEmptyMsgIcon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 13 views into one array, indexed as in sViewsWithIds, before the
        // private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[10]
            );
        // Resets the tags on the bound views to null once mapBindings has found them.
        this.emptyGroup.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarRightOne.setTag(null);
        this.tvEmptyMsgContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute every view, even while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is inside every section mask tested in
                // executeBindings (0x33, 0x34, 0x38, 0x3a), so this one bit makes each section
                // run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including a change that
            // arrived after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; any other id changes nothing and
        // returns false so the caller can tell the variable was not used.
        if (8 == variableId) {
            setViewModel((com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every section mask, so a new view model makes each LiveData be read
            // and observed again.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 8 changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // isEmpty, 1 showLogin, 2 title, 3 catItem. Returning true asks for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCatItem((androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only a fieldId of 0, the whole-value change a LiveData reports, sets the bit; this rule
        // is the same in all four handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLogin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLogin, int fieldId) {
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
    private boolean onChangeViewModelCatItem(androidx.lifecycle.MutableLiveData<com.dorvarix.android.text.iet.ui.notification.notificationCenter.displaymodel.NotificationCatCombinedList> ViewModelCatItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NotificationDetailViewModel viewModel = mViewModel;
        // The locals start at the values used when the view model or a LiveData is null: showLogin
        // false, no title, a target other than DEVICE, and every view VISIBLE.
        MutableLiveData<Boolean> viewModelShowLogin = null;
        Boolean viewModelShowLoginGetValue = null;
        boolean safeUnboxViewModelShowLoginGetValue = false;
        String viewModelTitleGetValue = null;
        MessageTargetType viewModelCatItemGetValueEndpointTarget = null;
        boolean viewModelCatItemEndpointTargetIsDevice = false;
        int viewModelCatItemNotificationCatIdViewVISIBLEViewGONE = View.VISIBLE;
        int viewModelIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
        int loginBtnVisibility = View.VISIBLE;
        String tvEmptyMsgContentText = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x33 covers showLogin, isEmpty, a new view model and a full invalidation; isEmpty is
            // in this mask because the empty group's visibility also depends on showLogin.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLogin
                        viewModelShowLogin = viewModel.getShowLogin();
                    }
                // Observes the showLogin LiveData under slot 1, so its later changes reach
                // onChangeViewModelShowLogin.
                updateLiveDataRegistration(1, viewModelShowLogin);

                if (viewModelShowLogin != null) {
                    // read viewModel.showLogin.getValue()
                    viewModelShowLoginGetValue = viewModelShowLogin.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as showLogin false.
                safeUnboxViewModelShowLoginGetValue = ViewDataBinding.safeUnbox(viewModelShowLoginGetValue);

                // 0x4000 and 0x40 are added by the catItem section further down, which is why the
                // 0x4040 section repeats this choice once those bits exist.
                if((dirtyFlags & 0x4000L) != 0) {
                    if(safeUnboxViewModelShowLoginGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(safeUnboxViewModelShowLoginGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // 0x80000 records showLogin true for the empty group section, the only path that
                // reads isEmpty; 0x40000 records false.
                if((dirtyFlags & 0x33L) != 0) {
                    if(safeUnboxViewModelShowLoginGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                MutableLiveData<NotificationCatCombinedList> viewModelCatItem = null;
                NotificationCatCombinedList viewModelCatItemValue = null;

                    if (viewModel != null) {
                        // read viewModel.catItem
                        viewModelCatItem = viewModel.getCatItem();
                    }
                updateLiveDataRegistration(3, viewModelCatItem);

                if (viewModelCatItem != null) {
                    // read viewModel.catItem.getValue()
                    viewModelCatItemValue = viewModelCatItem.getValue();
                }

                if (viewModelCatItemValue != null) {
                    // read viewModel.catItem.getValue().getEndpointTarget()
                    viewModelCatItemGetValueEndpointTarget = viewModelCatItemValue.getEndpointTarget();
                }
                // A null catItem, value or target is not equal to DEVICE, so it takes the
                // non-device path.
                viewModelCatItemEndpointTargetIsDevice = viewModelCatItemGetValueEndpointTarget == MessageTargetType.DEVICE;
                if(viewModelCatItemEndpointTargetIsDevice) {
                        // 0x8080 records a DEVICE target; otherwise 0x4040 turns on the section
                        // that chooses the login button and the message from showLogin.
                        dirtyFlags |= 0x8080L;
                }
                else {
                        dirtyFlags |= 0x4040L;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        int viewModelCatItemGetValueNotificationCatId = 0;

                        if (viewModelCatItemValue != null) {
                            // read viewModel.catItem.getValue().getNotificationCatId()
                            viewModelCatItemGetValueNotificationCatId = viewModelCatItemValue.getNotificationCatId();
                        }

                        // Example: a category id of 4 makes toolbarRightOne VISIBLE; any other id,
                        // including 0 from a null catItem value, makes it GONE.
                        boolean viewModelCatItemNotificationCatIdIs4 = viewModelCatItemGetValueNotificationCatId == 4;
                        if(viewModelCatItemNotificationCatIdIs4) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }

                        viewModelCatItemNotificationCatIdViewVISIBLEViewGONE = viewModelCatItemNotificationCatIdIs4 ? View.VISIBLE : View.GONE;
                }
            }
        }

        // Runs only for targets other than DEVICE and reads showLogin again, because the first
        // read is skipped when 0x33 is clear, for example when only catItem changed.
        if ((dirtyFlags & 0x4040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLogin
                    viewModelShowLogin = viewModel.getShowLogin();
                }
            updateLiveDataRegistration(1, viewModelShowLogin);

            if (viewModelShowLogin != null) {
                viewModelShowLoginGetValue = viewModelShowLogin.getValue();
            }

            safeUnboxViewModelShowLoginGetValue = ViewDataBinding.safeUnbox(viewModelShowLoginGetValue);

            if((dirtyFlags & 0x4000L) != 0) {
                if(safeUnboxViewModelShowLoginGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(safeUnboxViewModelShowLoginGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x33L) != 0) {
                if(safeUnboxViewModelShowLoginGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

            // With showLogin true the login button is hidden; with false it keeps its VISIBLE
            // default.
            if ((dirtyFlags & 0x4000L) != 0 && safeUnboxViewModelShowLoginGetValue) {
                loginBtnVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                Resources resources = this.tvEmptyMsgContent.getResources();
                // showLogin true picks the empty message and false picks the login message, both
                // read from the message view's resources.
                tvEmptyMsgContentText = safeUnboxViewModelShowLoginGetValue
                        ? resources.getString(R.string.notification_detail_empty_msg_content)
                        : resources.getString(R.string.notification_detail_login_msg_content);
            }
        }
        // A DEVICE target replaces the choice above with the empty message and a hidden button,
        // whatever showLogin holds.
        if ((dirtyFlags & 0x3aL) != 0) {
            // device-targeted categories never show the login prompt
            if (viewModelCatItemEndpointTargetIsDevice) {
                tvEmptyMsgContentText = this.tvEmptyMsgContent.getResources().getString(R.string.notification_detail_empty_msg_content);
                loginBtnVisibility = View.GONE;
            }
        }
        else {
            loginBtnVisibility = View.VISIBLE;
            tvEmptyMsgContentText = null;
        }
        // isEmpty is read and observed only when showLogin is true; with showLogin false, slot 0
        // is not registered on this pass.
        if ((dirtyFlags & 0x80000L) != 0) {
            MutableLiveData<Boolean> viewModelIsEmpty = null;
            Boolean viewModelIsEmptyGetValue = null;

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
            updateLiveDataRegistration(0, viewModelIsEmpty);

            if (viewModelIsEmpty != null) {
                // read viewModel.isEmpty.getValue()
                viewModelIsEmptyGetValue = viewModelIsEmpty.getValue();
            }

            boolean safeUnboxViewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGetValue);
            if(safeUnboxViewModelIsEmptyGetValue) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            viewModelIsEmptyViewVISIBLEViewGONE = safeUnboxViewModelIsEmptyGetValue ? View.VISIBLE : View.GONE;
        }
        // Example: showLogin false leaves the group VISIBLE; showLogin true with isEmpty false
        // gives GONE, and with isEmpty true gives VISIBLE.
        int emptyGroupVisibility = ((dirtyFlags & 0x33L) != 0 && safeUnboxViewModelShowLoginGetValue) ? viewModelIsEmptyViewVISIBLEViewGONE : View.VISIBLE;

        // Each view is written only when one of its inputs is flagged, so changes to unrelated
        // values leave it untouched.
        if ((dirtyFlags & 0x33L) != 0) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.loginBtn.setVisibility(loginBtnVisibility);
            TextViewBindingAdapter.setText(this.tvEmptyMsgContent, tvEmptyMsgContentText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.toolbarRightOne.setVisibility(viewModelCatItemNotificationCatIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
