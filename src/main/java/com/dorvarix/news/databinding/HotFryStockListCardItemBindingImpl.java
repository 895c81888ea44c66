/*
 * Concrete binding for the card layout that locates its views once at construction and keeps only
 * a dirty flag as state. The public constructor calls mapBindings with 23 slots, using
 * sViewsWithIds to place each id-bearing view at a fixed index, and the private constructor casts
 * those slots into the superclass fields. The rebind cycle only moves mDirtyFlags between nonzero
 * and zero: invalidateAll marks it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under the object's lock.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvarix.news.R;

public class HotFryStockListCardItemBindingImpl extends HotFryStockListCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hot_fry_stock_card, 1);
        sViewsWithIds.put(R.id.hot_fry_stock_card_header, 2);
        sViewsWithIds.put(R.id.hot_fry_stock_card_header_image_container, 3);
        sViewsWithIds.put(R.id.hot_fry_stock_card_header_image, 4);
        sViewsWithIds.put(R.id.hot_fry_stock_card_header_text, 5);
        sViewsWithIds.put(R.id.hot_fry_stock_card_desc, 6);
        sViewsWithIds.put(R.id.hot_fry_stock_card_condition, 7);
        sViewsWithIds.put(R.id.up_section, 8);
        sViewsWithIds.put(R.id.up_triangle, 9);
        sViewsWithIds.put(R.id.up_text, 10);
        sViewsWithIds.put(R.id.up_num, 11);
        sViewsWithIds.put(R.id.no_change_section, 12);
        sViewsWithIds.put(R.id.no_change_text, 13);
        sViewsWithIds.put(R.id.no_change_num, 14);
        sViewsWithIds.put(R.id.down_section, 15);
        sViewsWithIds.put(R.id.down_triangle, 16);
        sViewsWithIds.put(R.id.down_text, 17);
        sViewsWithIds.put(R.id.down_num, 18);
        sViewsWithIds.put(R.id.sep_bar, 19);
        sViewsWithIds.put(R.id.total_section, 20);
        sViewsWithIds.put(R.id.total_text, 21);
        sViewsWithIds.put(R.id.total_num, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The flag starts nonzero, so a fresh binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public HotFryStockListCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HotFryStockListCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. The casts pick slots by index; for example, R.id.down_num
        // is mapped to 18 above, so bindings[18] becomes the first view argument, downNum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and requests a rebind so the first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored; true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is zero), so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only clear the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
