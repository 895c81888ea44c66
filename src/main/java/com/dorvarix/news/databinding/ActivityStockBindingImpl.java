/*
 * Concrete binding for the stock screen. Static tables tell mapBindings which view id and which
 * included layout go into which slot of a 30-entry array, and the private constructor hands those
 * slots to the abstract parent. The layout has no variables or expressions, so the only binding
 * work is tracking the included header binding through the mDirtyFlags bitmask. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all passed on to that
 * binding, and every access to mDirtyFlags synchronizes on this.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ActivityStockBindingImpl extends ActivityStockBinding  {

    /**
     * Slot 1 (the header LinearLayout) holds the include named "header"; its binding goes into
     * slot 2 and is built from R.layout.header.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the total slot count: 0 is the root, 1 the header container, 2 the included
        // binding, and 3 to 29 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        // Maps each view with an id to its slot, 3 to 29; slots 0 to 2 are already taken by the
        // root, the header container and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.loyaltyMissionLayout, 5);
        sViewsWithIds.put(R.id.stock_quote_bottom_tab, 6);
        sViewsWithIds.put(R.id.ll_crate_post, 7);
        sViewsWithIds.put(R.id.share_btn, 8);
        sViewsWithIds.put(R.id.follow_btn, 9);
        sViewsWithIds.put(R.id.add_portfolio_btn, 10);
        sViewsWithIds.put(R.id.alert_btn, 11);
        sViewsWithIds.put(R.id.stock_activity_concernDialog, 12);
        sViewsWithIds.put(R.id.cv_item, 13);
        sViewsWithIds.put(R.id.stock_activity_plateNewLayout, 14);
        sViewsWithIds.put(R.id.plateNewName, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.stock_activity_stockNewLayout, 17);
        sViewsWithIds.put(R.id.stockNewName, 18);
        sViewsWithIds.put(R.id.stock_activity_cancel, 19);
        sViewsWithIds.put(R.id.stock_activity_cancelLayout, 20);
        sViewsWithIds.put(R.id.cancelName, 21);
        sViewsWithIds.put(R.id.more_action_dialog_layout, 22);
        sViewsWithIds.put(R.id.more_action_dialog_items, 23);
        sViewsWithIds.put(R.id.ll_stock_alert, 24);
        sViewsWithIds.put(R.id.ll_follow_stock, 25);
        sViewsWithIds.put(R.id.ll_follow_sector, 26);
        sViewsWithIds.put(R.id.dialog_cancel, 27);
        sViewsWithIds.put(R.id.dialog_cancel_btn, 28);
        sViewsWithIds.put(R.id.guilde, 29);
    }

    public ActivityStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 30-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because the included header binding is the only observed
        // field (local id 0). Each bindings[n] index must match the slot tables; for example
        // bindings[10] is add_portfolio_btn and becomes addPortfolioBtn.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root and the header container have no id in the table, so the library found them by
        // tag; those tags are reset once the views are captured.
        this.header.setTag(null);
        this.stockActivity.setTag(null);
        setContainedBinding(this.stockHeaderLayout);
        // Stores this binding on the root view, so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the rebind-all marker and replaces the all-ones start value;
                // flag 0 is left for header changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, otherwise its own bindings would not be redone.
        stockHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means a pass is still due, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included header also counts as pending here.
        if (stockHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; this binding has no variable fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so any lifecycle-aware data in it follows this
        // screen.
        stockHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the single observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeStockHeaderLayout((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockHeaderLayout(HeaderBinding StockHeaderLayout, int fieldId) {
        // 0 is the id for "all fields changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0; for example, a header change right after construction turns 0x2
                    // into 0x3. Returning true lets the caller schedule a rebind, while any other
                    // field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change that arrives during
            // the pass sets a fresh flag and causes another pass.
            mDirtyFlags = 0;
        }
        // This layout has nothing of its own to bind; only the header binding's pending work runs.
        executeBindingsOn(stockHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
