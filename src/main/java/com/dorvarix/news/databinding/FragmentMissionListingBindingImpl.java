/*
 * Concrete binding for the mission listing layout. The public constructor walks the inflated tree
 * once with mapBindings, using sViewsWithIds to place each view with a known id into a fixed slot
 * of a 43-element array. The private constructor then casts those slots into the superclass
 * fields. mDirtyFlags is the shared state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it, each under a lock on this.
 * executeBindings writes nothing to any view.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class FragmentMissionListingBindingImpl extends FragmentMissionListingBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use slots 1 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.laySwipe, 1);
        sViewsWithIds.put(R.id.tool_bar_view, 2);
        sViewsWithIds.put(R.id.mission_listing_header, 3);
        sViewsWithIds.put(R.id.header_back, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.mission_app_bar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.mission_app_bar, 9);
        sViewsWithIds.put(R.id.points_record_layout, 10);
        sViewsWithIds.put(R.id.points_expiry, 11);
        sViewsWithIds.put(R.id.center_point_layout, 12);
        sViewsWithIds.put(R.id.center_score_icon, 13);
        sViewsWithIds.put(R.id.center_score, 14);
        sViewsWithIds.put(R.id.tvCenterExpiryDate, 15);
        sViewsWithIds.put(R.id.dotted_line, 16);
        sViewsWithIds.put(R.id.left_point_layout, 17);
        sViewsWithIds.put(R.id.left_score_icon, 18);
        sViewsWithIds.put(R.id.left_score, 19);
        sViewsWithIds.put(R.id.tvLeftExpiryDate, 20);
        sViewsWithIds.put(R.id.right_point_layout, 21);
        sViewsWithIds.put(R.id.right_score_icon, 22);
        sViewsWithIds.put(R.id.right_score, 23);
        sViewsWithIds.put(R.id.tvRightExpiryDate, 24);
        sViewsWithIds.put(R.id.know_more_btn, 25);
        sViewsWithIds.put(R.id.llScoreNotShown, 26);
        sViewsWithIds.put(R.id.tvScoreNotShown, 27);
        sViewsWithIds.put(R.id.layoutRetry, 28);
        sViewsWithIds.put(R.id.icNetworkRetry, 29);
        sViewsWithIds.put(R.id.tvNetworkRetry, 30);
        sViewsWithIds.put(R.id.current_point_layout, 31);
        sViewsWithIds.put(R.id.points_record_button, 32);
        sViewsWithIds.put(R.id.scores_summary, 33);
        sViewsWithIds.put(R.id.sum_scores_icon, 34);
        sViewsWithIds.put(R.id.sum_scores_num, 35);
        sViewsWithIds.put(R.id.reward_button, 36);
        sViewsWithIds.put(R.id.mission_category_listing, 37);
        sViewsWithIds.put(R.id.mission_listing_recyclerview, 38);
        sViewsWithIds.put(R.id.mission_listing_viewpager, 39);
        sViewsWithIds.put(R.id.get_score_pop_up, 40);
        sViewsWithIds.put(R.id.mission_icon, 41);
        sViewsWithIds.put(R.id.mission_score, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMissionListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: the root in slot 0 plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMissionListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each argument is cast from the slot its id was given, not taken in slot order. For
        // example, the first argument, centerPointLayout, comes from bindings[12] because
        // R.id.center_point_layout was put at 12. Editing sViewsWithIds therefore requires editing
        // the matching index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root view itself. Its tag is cleared, and setRootTag then records this
        // binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit. executeBindings tests no individual bit, so any nonzero value
                // only means that a rebind is due.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero after invalidateAll and before the next executeBindings. The field also starts
        // with every bit set, so it reads true before the first pass.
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
        // Only variableId 2 is handled; any other id returns false, so the caller can tell the
        // value was not applied. The cast unboxes the value, so for id 2 it must be a non-null
        // Integer.
        if (2 == variableId) {
            setImageSource((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageSource(int ImageSource) {
        // Stores the value only. No dirty bit is set and no rebind is requested, so getImageSource
        // sees the new value at once but no view changes.
        this.mImageSource = ImageSource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
