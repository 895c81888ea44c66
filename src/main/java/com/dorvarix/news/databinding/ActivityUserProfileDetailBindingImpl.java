/*
 * Builds the concrete profile-detail binding by walking the inflated view tree into a 63-slot
 * array. It casts each slot into the matching superclass field and links the two included layouts
 * as child bindings. Static tables state which view id fills which slot and which slots hold
 * include containers. A dirty-flag word tracks what needs rebinding: bit 0 marks the header child,
 * bit 1 the loyalty child, and bit 2 a full invalidation. The layout has no expressions of its
 * own, so executeBindings only clears the flags and forwards execution to the two children.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ActivityUserProfileDetailBindingImpl extends ActivityUserProfileDetailBinding {

    /**
     * Describes the included layouts, so the mapping step can inflate them and put their bindings
     * into the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; only slots 5 to 62 appear
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size must cover the highest slot in use: profileRoleTextView takes slot 62, so 63
        // entries span slots 0 to 62. The same count is passed to mapBindings, so a new slot means
        // raising both numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The container in slot 1 holds one include named header. Its binding goes into slot 3 and
        // is inflated from R.layout.header.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {3},
            new int[] {R.layout.header});
        // The container in slot 2 holds the loyalty mission include; its binding goes into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"loyalty_general_mission_layout"},
            new int[] {4},
            new int[] {R.layout.loyalty_general_mission_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.laySwipe, 6);
        sViewsWithIds.put(R.id.profile_photo, 7);
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.email_label, 9);
        sViewsWithIds.put(R.id.guideline200, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.user_label, 12);
        sViewsWithIds.put(R.id.pro_detail_name_layout, 13);
        sViewsWithIds.put(R.id.gender_spinner, 14);
        sViewsWithIds.put(R.id.guideline48, 15);
        sViewsWithIds.put(R.id.userName_editText, 16);
        sViewsWithIds.put(R.id.pro_nickname_layout, 17);
        sViewsWithIds.put(R.id.guideline98, 18);
        sViewsWithIds.put(R.id.pro_nickname_editText, 19);
        sViewsWithIds.put(R.id.notify_error_nick_name, 20);
        sViewsWithIds.put(R.id.profile_desc_layout, 21);
        sViewsWithIds.put(R.id.guideline49, 22);
        sViewsWithIds.put(R.id.profile_desc_textView, 23);
        sViewsWithIds.put(R.id.profile_desc_icon, 24);
        sViewsWithIds.put(R.id.pro_detail_birth_layout, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.birth_textView, 27);
        sViewsWithIds.put(R.id.cl_mobile_number, 28);
        sViewsWithIds.put(R.id.gl_mobile, 29);
        sViewsWithIds.put(R.id.tv_mobile_number, 30);
        sViewsWithIds.put(R.id.tv_verify_mobile_number, 31);
        sViewsWithIds.put(R.id.pro_detail_investment_period_layout, 32);
        sViewsWithIds.put(R.id.guideline52, 33);
        sViewsWithIds.put(R.id.investment_period_editText, 34);
        sViewsWithIds.put(R.id.pro_detail_risk_tolerance_layout, 35);
        sViewsWithIds.put(R.id.guideline53, 36);
        sViewsWithIds.put(R.id.risk_tolerance_spinner, 37);
        sViewsWithIds.put(R.id.pro_detail_expected_return_layout, 38);
        sViewsWithIds.put(R.id.guideline54, 39);
        sViewsWithIds.put(R.id.expected_return_spinner, 40);
        sViewsWithIds.put(R.id.pro_detail_monthly_income_layout, 41);
        sViewsWithIds.put(R.id.guideline50, 42);
        sViewsWithIds.put(R.id.monthly_income_spinner, 43);
        sViewsWithIds.put(R.id.pro_float_asset_layout, 44);
        sViewsWithIds.put(R.id.guideline70, 45);
        sViewsWithIds.put(R.id.float_asset_spinner, 46);
        sViewsWithIds.put(R.id.pro_detail_education_layout, 47);
        sViewsWithIds.put(R.id.guideline51, 48);
        sViewsWithIds.put(R.id.education_spinner, 49);
        sViewsWithIds.put(R.id.pro_detail_child_num_layout, 50);
        sViewsWithIds.put(R.id.pro_child_header, 51);
        sViewsWithIds.put(R.id.guideline55, 52);
        sViewsWithIds.put(R.id.child_num_textView, 53);
        sViewsWithIds.put(R.id.child_icon, 54);
        sViewsWithIds.put(R.id.membership_layout, 55);
        sViewsWithIds.put(R.id.member_type, 56);
        sViewsWithIds.put(R.id.hket_btn, 57);
        sViewsWithIds.put(R.id.topick_btn, 58);
        sViewsWithIds.put(R.id.interest_layout, 59);
        sViewsWithIds.put(R.id.member_interest, 60);
        sViewsWithIds.put(R.id.profile_interest_recycle_view, 61);
        sViewsWithIds.put(R.id.profileRoleTextView, 62);
    }

    public ActivityUserProfileDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 63 entries from the view tree and the two tables;
        // the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, one each for the header and loyalty child
        // bindings. It matches localFieldId 0 and 1 in onFieldChange. The casts must follow the
        // superclass parameter order. For example, the first argument is bindings[27], because
        // birth_textView maps to slot 27 and birthTextView is the first view parameter.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.Spinner) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Slots 0, 1 and 2 have no entry in sViewsWithIds; their tags are cleared once the mapping
        // has read them.
        this.header.setTag(null);
        // Registers each included binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.loyaltyMissionBanner);
        this.otpMissionBanner.setTag(null);
        setContainedBinding(this.userProfileHeader);
        this.userProfileRoot.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both child bindings run
        // executeBindings at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone instead of OR-ing it, so bits 0 and 1 are dropped. The
                // children are invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        userProfileHeader.invalidateAll();
        loyaltyMissionBanner.invalidateAll();
        // Posts the pending pass instead of running it now; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that the writers use. The children are
            // checked after the lock is released, and the method returns on the first pending
            // source it finds.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userProfileHeader.hasPendingBindings()) {
            return true;
        }
        if (loyaltyMissionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variableId and stores nothing.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so data they observe follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        userProfileHeader.setLifecycleOwner(lifecycleOwner);
        loyaltyMissionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header child and 1 is the loyalty child, matching the count of 2
        // given to the superclass. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLoyaltyMissionBanner((com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileHeader(com.dorvarix.news.databinding.HeaderBinding UserProfileHeader, int fieldId) {
        // fieldId 0 means the whole child changed: bit 0 is set (flags | 0x1) and true asks for a
        // rebind. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoyaltyMissionBanner(com.dorvarix.news.databinding.LoyaltyGeneralMissionLayoutBinding LoyaltyMissionBanner, int fieldId) {
        // Same rule for the loyalty child, but it sets bit 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run, so a change that arrives during this pass
        // sets a new bit and gets its own later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header child runs its pending bindings first, then the loyalty child; this binding
        // has no expressions of its own to evaluate.
        executeBindingsOn(userProfileHeader);
        executeBindingsOn(loyaltyMissionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userProfileHeader
        flag 1 (0x2L): loyaltyMissionBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
