/*
 * Binds the fragment's layout for the data-binding framework. A static table gives 34 view IDs
 * their slot indexes, mapBindings walks the inflated tree into a 35-slot array, and the private
 * constructor casts each slot into the superclass's view fields. The layout declares no variables
 * or observed fields, so the only state is mDirtyFlags, guarded by synchronized(this).
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class MyDetailFragmentBindingImpl extends MyDetailFragmentBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource ID to its slot in the bindings array. Slot 0 is left out because
     * mapBindings puts the root there, and the constructor casts that slot to CoordinatorLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.user_section, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.notification_center, 6);
        sViewsWithIds.put(R.id.loyalty_button, 7);
        sViewsWithIds.put(R.id.notification_badge, 8);
        sViewsWithIds.put(R.id.card_photo, 9);
        sViewsWithIds.put(R.id.user_icon_no_photo, 10);
        sViewsWithIds.put(R.id.user_icon_with_photo, 11);
        sViewsWithIds.put(R.id.user_email, 12);
        sViewsWithIds.put(R.id.user_label, 13);
        sViewsWithIds.put(R.id.loginRegBtn, 14);
        sViewsWithIds.put(R.id.edit_profile, 15);
        sViewsWithIds.put(R.id.edit_profile_icon, 16);
        sViewsWithIds.put(R.id.edit_profile_text, 17);
        sViewsWithIds.put(R.id.my_detail_box, 18);
        sViewsWithIds.put(R.id.left_first, 19);
        sViewsWithIds.put(R.id.left_second, 20);
        sViewsWithIds.put(R.id.right_second, 21);
        sViewsWithIds.put(R.id.right_first, 22);
        sViewsWithIds.put(R.id.notification_center_button, 23);
        sViewsWithIds.put(R.id.notification_center_img, 24);
        sViewsWithIds.put(R.id.myTopickBtn, 25);
        sViewsWithIds.put(R.id.my_topick_img, 26);
        sViewsWithIds.put(R.id.myBookmarkBtn, 27);
        sViewsWithIds.put(R.id.my_bookmark_img, 28);
        sViewsWithIds.put(R.id.memberEventBtn, 29);
        sViewsWithIds.put(R.id.member_event_img, 30);
        sViewsWithIds.put(R.id.loading, 31);
        sViewsWithIds.put(R.id.swipe, 32);
        sViewsWithIds.put(R.id.myDetailList, 33);
        sViewsWithIds.put(R.id.fab, 34);
    }

    /**
     * 35 is the slot count, covering indexes 0 through 34. Adding a view to the table needs a new
     * unused index and a larger count, or mapBindings has no slot to put it in.
     */
    public MyDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MyDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // bindings[34], the FloatingActionButton, goes sixth. The 0 is the number of observed
        // local fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view so the framework can find the binding from the view.
        this.profileCoordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after every view field is assigned, so the scheduled pass
        // runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts with all bits set, and this narrows it to a
                // single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports success, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears inside the lock so a concurrent hasPendingBindings sees either the old value
            // or zero. No view is updated because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
