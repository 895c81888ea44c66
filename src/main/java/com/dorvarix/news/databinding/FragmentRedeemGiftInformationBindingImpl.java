/*
 * Binds the redeem-gift information screen's inflated views to the typed fields of
 * FragmentRedeemGiftInformationBinding and fills in its one bound text. The constructor collects
 * views into a 34-slot array through sViewsWithIds, passes them to the parent constructor by
 * index, then calls invalidateAll so a rebind is scheduled. mDirtyFlags is the state that
 * invalidateAll, hasPendingBindings and executeBindings share, and each access synchronizes on
 * this. Invalidation sets bit 0x1, and executeBindings consumes that bit to write the countdown
 * text; no variable or observable field triggers a rebind.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentRedeemGiftInformationBindingImpl extends FragmentRedeemGiftInformationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, and slot 1
     * is not listed because that view is found through its layout tag instead of an id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarLeft, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.toolbarRight, 6);
        sViewsWithIds.put(R.id.clInformationLayout, 7);
        sViewsWithIds.put(R.id.tvPersonalInfoTitle, 8);
        sViewsWithIds.put(R.id.tvPersonalInfoDesc, 9);
        sViewsWithIds.put(R.id.tvPersonalEnglishName, 10);
        sViewsWithIds.put(R.id.tvPersonalIDCard, 11);
        sViewsWithIds.put(R.id.tvPersonalEmail, 12);
        sViewsWithIds.put(R.id.tvPersonalMobile, 13);
        sViewsWithIds.put(R.id.btnContainer, 14);
        sViewsWithIds.put(R.id.btnVerifyMobile, 15);
        sViewsWithIds.put(R.id.tvRedeemMethodTitle, 16);
        sViewsWithIds.put(R.id.rgRedeemMethodGroup, 17);
        sViewsWithIds.put(R.id.rbRedeemMethodOne, 18);
        sViewsWithIds.put(R.id.rb_redeem_method_post, 19);
        sViewsWithIds.put(R.id.ed_redeem_method_post, 20);
        sViewsWithIds.put(R.id.post_method_address, 21);
        sViewsWithIds.put(R.id.rbRedeemMethodTwo, 22);
        sViewsWithIds.put(R.id.edRedeemMethodTwoMoreInfo, 23);
        sViewsWithIds.put(R.id.sf_method_address, 24);
        sViewsWithIds.put(R.id.checkbox_read_message, 25);
        sViewsWithIds.put(R.id.tv_read_message, 26);
        sViewsWithIds.put(R.id.clSubmitLayout, 27);
        sViewsWithIds.put(R.id.tvRedeemCancel, 28);
        sViewsWithIds.put(R.id.tvRedeemConfirm, 29);
        sViewsWithIds.put(R.id.clSuccessFullRedeem, 30);
        sViewsWithIds.put(R.id.tvSuccessfulRedeemDesc, 31);
        sViewsWithIds.put(R.id.ivSuccessfulRedeemIcon, 32);
        sViewsWithIds.put(R.id.tvSuccessfulRedeemConfirm, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedeemGiftInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is one more than the highest slot used (33), so every index from 0 to 33 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemGiftInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, and each cast picks the slot recorded in sViewsWithIds.
        // Changing the id table or the parent's parameters without the other assigns the wrong
        // views; for example, the toolbar title comes from slot 5 and is passed last.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dorvarix.android.text.iet.widget.view.TitleEditTextView) bindings[12]
            , (com.dorvarix.android.text.iet.widget.view.TitleEditTextView) bindings[10]
            , (com.dorvarix.android.text.iet.widget.view.TitleEditTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.dorvarix.android.text.iet.widget.view.TitleEditTextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used while mapping, so the root and countdown views keep no leftover
        // binding tag.
        this.mboundView0.setTag(null);
        this.tvRedeemCountDown.setTag(null);
        setRootTag(root);
        // Runs last so that tvRedeemCountDown is assigned before the scheduled executeBindings
        // reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x1 is the only flag this
                // binding uses.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: any id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. An invalidateAll that arrives
        // while the views below are being written sets the flag again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Loads the countdown string resource and replaces its {R1} placeholder with the fixed
            // text 09:25, so "ends in {R1}" becomes "ends in 09:25". A resource without {R1} is
            // shown unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemCountDown, tvRedeemCountDown.getResources().getString(R.string.loyalty_redeem_gift_count_down_des).replace("{R1}","09:25"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
