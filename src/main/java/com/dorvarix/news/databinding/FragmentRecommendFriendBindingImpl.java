/*
 * Concrete binding for the recommend-friend layout: a static table gives each view id a slot from
 * 1 to 26, and the public constructor has `mapBindings` walk the view tree once into a 27-slot
 * array, with slot 0 being the root. The private constructor casts those slots into the parent's
 * fields. The layout has no variables or observed fields, so `executeBindings` only clears the
 * dirty flags. `mDirtyFlags` is read and written only under `synchronized(this)`; `invalidateAll`
 * marks it dirty and asks for a rebind, and `hasPendingBindings` reports whether it is non-zero.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentRecommendFriendBindingImpl extends FragmentRecommendFriendBinding {

    /**
     * Null because the layout includes no other layouts whose bindings would need nesting.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array from `mapBindings`; the slot numbers must agree
        // with the indexes read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vToolbarView, 1);
        sViewsWithIds.put(R.id.toolbarLeft, 2);
        sViewsWithIds.put(R.id.toolbarRight, 3);
        sViewsWithIds.put(R.id.normalLayout, 4);
        sViewsWithIds.put(R.id.vpPromotionalBanner, 5);
        sViewsWithIds.put(R.id.tvReferrerMaxPoint, 6);
        sViewsWithIds.put(R.id.tvRefereePoint, 7);
        // Example trace: R.id.btnRecommendFriendNow gets slot 8, so `bindings[8]` is cast to
        // CardView and passed as the first view argument of the parent constructor.
        sViewsWithIds.put(R.id.btnRecommendFriendNow, 8);
        sViewsWithIds.put(R.id.clRecommendRecord, 9);
        sViewsWithIds.put(R.id.tvRecommend, 10);
        sViewsWithIds.put(R.id.tvAlreadyInvited, 11);
        sViewsWithIds.put(R.id.llScoreRecord, 12);
        sViewsWithIds.put(R.id.rvRecommendFriend, 13);
        sViewsWithIds.put(R.id.instructionLayout, 14);
        sViewsWithIds.put(R.id.tvInstructionTitle, 15);
        sViewsWithIds.put(R.id.icStep1, 16);
        sViewsWithIds.put(R.id.tvStep1, 17);
        sViewsWithIds.put(R.id.icStep2, 18);
        sViewsWithIds.put(R.id.tvStep2, 19);
        sViewsWithIds.put(R.id.icStep3, 20);
        sViewsWithIds.put(R.id.tvStep3, 21);
        sViewsWithIds.put(R.id.icStep4, 22);
        sViewsWithIds.put(R.id.clStep4, 23);
        sViewsWithIds.put(R.id.guideline1, 24);
        sViewsWithIds.put(R.id.tvSuccessReferralNumber, 25);
        // The highest slot here is 26, which is why 27 slots are requested below: 26 id-mapped
        // views plus the root in slot 0.
        sViewsWithIds.put(R.id.rvReferralInstruction, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Finds every view in a single tree walk, so the field lookups cost nothing later.
     */
    public FragmentRecommendFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the layout observes no fields; the `bindings[...]`
        // indexes follow the table above, e.g. `bindings[6]` is tvReferrerMaxPoint.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // The root ConstraintLayout carries no id entry in the table and is found at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup on that view can return it.
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; a single bit suffices since there is
                // nothing finer to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions, the pass only clears the flag, so `hasPendingBindings`
            // turns false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
