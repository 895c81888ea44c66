/*
 * Fills StockMainBinding's view fields from an inflated stock_main tree and keeps the rebinding
 * state that ViewDataBinding relies on. A static table maps each view id to a slot number. The
 * public constructor has mapBindings fill a 69-slot array from the root, and the private
 * constructor casts each slot to its field type and passes it up. A single flag word, read and
 * written under the instance lock, records whether a binding pass is pending: construction marks
 * it dirty and requests a rebind, and executeBindings clears it. No variables or observed fields
 * are bound, so those hooks do nothing.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class StockMainBindingImpl extends StockMainBinding {

    /**
     * With no included layouts, mapBindings has no include table to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 68, each used once. Slot 0 is kept for the root view, which is why
        // mapBindings is asked for 69 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stock_main_layout, 1);
        sViewsWithIds.put(R.id.openPrice_layout, 2);
        sViewsWithIds.put(R.id.openPrice, 3);
        sViewsWithIds.put(R.id.prevClose_layout, 4);
        sViewsWithIds.put(R.id.prevClose, 5);
        sViewsWithIds.put(R.id.turnover_layout, 6);
        sViewsWithIds.put(R.id.turnover, 7);
        sViewsWithIds.put(R.id.volume_layout, 8);
        sViewsWithIds.put(R.id.volume, 9);
        sViewsWithIds.put(R.id.exercisePriceLayout, 10);
        sViewsWithIds.put(R.id.exercisePrice, 11);
        sViewsWithIds.put(R.id.callPriceLayout, 12);
        sViewsWithIds.put(R.id.callPrice, 13);
        sViewsWithIds.put(R.id.lastTradingDateLayout, 14);
        sViewsWithIds.put(R.id.lastTradingDate, 15);
        sViewsWithIds.put(R.id.transactions_layout, 16);
        sViewsWithIds.put(R.id.transactions, 17);
        sViewsWithIds.put(R.id.total_value_layout, 18);
        sViewsWithIds.put(R.id.total_value, 19);
        sViewsWithIds.put(R.id.currency_layout, 20);
        sViewsWithIds.put(R.id.currency, 21);
        sViewsWithIds.put(R.id.peRatio_layout, 22);
        sViewsWithIds.put(R.id.peRatio, 23);
        sViewsWithIds.put(R.id.expect_peRatio_layout, 24);
        sViewsWithIds.put(R.id.expect_peRatio, 25);
        sViewsWithIds.put(R.id.sales_value_layout, 26);
        // llShortSellLayout takes slot 27, between sales_value_layout at 26 and sales_value at 28,
        // so this row breaks the usual pattern of a layout at n and its text at n+1.
        sViewsWithIds.put(R.id.llShortSellLayout, 27);
        sViewsWithIds.put(R.id.sales_value, 28);
        sViewsWithIds.put(R.id.each_win_value_layout, 29);
        sViewsWithIds.put(R.id.each_win_value, 30);
        sViewsWithIds.put(R.id.board_lot_price_layout, 31);
        sViewsWithIds.put(R.id.board_lot_price, 32);
        sViewsWithIds.put(R.id.today_chart, 33);
        sViewsWithIds.put(R.id.updateTime, 34);
        sViewsWithIds.put(R.id.dayHigh_layout, 35);
        sViewsWithIds.put(R.id.dayHigh, 36);
        sViewsWithIds.put(R.id.dayLow_layout, 37);
        sViewsWithIds.put(R.id.dayLow, 38);
        sViewsWithIds.put(R.id.one_month_high_layout, 39);
        sViewsWithIds.put(R.id.one_month_high, 40);
        sViewsWithIds.put(R.id.one_month_low_layout, 41);
        sViewsWithIds.put(R.id.one_month_low, 42);
        sViewsWithIds.put(R.id.implied_volatility_layout, 43);
        sViewsWithIds.put(R.id.implied_volatility, 44);
        sViewsWithIds.put(R.id.gearing_ratio_layout, 45);
        sViewsWithIds.put(R.id.gearing_ratio, 46);
        sViewsWithIds.put(R.id.ten_day_average_layout, 47);
        sViewsWithIds.put(R.id.ten_day_average, 48);
        sViewsWithIds.put(R.id.two_days_aveage_layout, 49);
        sViewsWithIds.put(R.id.two_days_aveage, 50);
        sViewsWithIds.put(R.id.five_days_average_layout, 51);
        sViewsWithIds.put(R.id.five_days_average, 52);
        sViewsWithIds.put(R.id.week_value_layout, 53);
        sViewsWithIds.put(R.id.week_value, 54);
        sViewsWithIds.put(R.id.expect_week_value_layout, 55);
        sViewsWithIds.put(R.id.expect_week_value, 56);
        sViewsWithIds.put(R.id.wkHigh_fivetwo_layout, 57);
        sViewsWithIds.put(R.id.wkHigh_fivetwo, 58);
        sViewsWithIds.put(R.id.wkLow_fivetwo_layout, 59);
        sViewsWithIds.put(R.id.wkLow_fivetwo, 60);
        sViewsWithIds.put(R.id.diff_value_layout, 61);
        sViewsWithIds.put(R.id.diff_value, 62);
        sViewsWithIds.put(R.id.total_win_value_layout, 63);
        sViewsWithIds.put(R.id.total_win_value, 64);
        sViewsWithIds.put(R.id.currency_name, 65);
        sViewsWithIds.put(R.id.arrow_layout, 66);
        sViewsWithIds.put(R.id.arrow, 67);
        sViewsWithIds.put(R.id.layout_buffer, 68);
    }
    /**
     * The root LinearLayout from slot 0, held apart from the public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root and puts each view whose id is in sViewsWithIds into its slot,
     * with the root at slot 0; the private constructor then reads that array.
     */
    public StockMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private StockMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field-name order, not slot order, so each
        // index must match its field. For openPrice, the table maps R.id.openPrice to slot 3, so
        // bindings[3] becomes openPrice, and bindings[2] from R.id.openPrice_layout becomes
        // openPriceLayout. A cast throws ClassCastException if the view in a slot has another
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (me.grantland.widget.AutofitTextView) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[68]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[33]
            , (me.grantland.widget.AutofitTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag; the binding itself is recorded on the root by the next
        // call.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again
        // from that view.
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mDirtyFlags field starts at all ones from its initializer, which runs after the
        // super constructor. The constructor's call to this method replaces that value with 1, and
        // with no variables, bit 0 is the only bit set here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules the pass that eventually calls
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so a nonzero value seen here
        // means a pass has not yet cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and discards the value: nothing is stored and no rebind
        // is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass; no view is written from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
