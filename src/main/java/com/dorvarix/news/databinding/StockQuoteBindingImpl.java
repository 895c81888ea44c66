/*
 * Holds the stock quote layout's views in 24 slots, one of which is an included stock_main layout
 * with its own nested binding. The constructor fills a bindings array from the two static tables
 * and passes the typed views to StockQuoteBinding. It then marks the binding dirty. This binding
 * evaluates no expressions of its own. Invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to the nested stockInfoLayout binding. mDirtyFlags only records whether that
 * nested binding changed or a full rebind was asked for.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class StockQuoteBindingImpl extends StockQuoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 hosts the include, and its stock_main binding goes into slot 2, which
        // the constructor casts to StockMainBinding; 24 must match the array size given to
        // mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"stock_main"},
            new int[] {2},
            new int[] {R.layout.stock_main});
        // Maps each view ID to a fixed slot from 3 to 23; slots 0 to 2 are filled without an ID
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_layout, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tvToStock, 6);
        sViewsWithIds.put(R.id.stockSuspensionLabel, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.up_down_arrow, 10);
        sViewsWithIds.put(R.id.nominal, 11);
        sViewsWithIds.put(R.id.percentChange, 12);
        sViewsWithIds.put(R.id.ivHsiIndexIcon, 13);
        sViewsWithIds.put(R.id.ivTechIndexIcon, 14);
        sViewsWithIds.put(R.id.first_icon, 15);
        sViewsWithIds.put(R.id.second_icon, 16);
        sViewsWithIds.put(R.id.right_container, 17);
        sViewsWithIds.put(R.id.go_to_plate, 18);
        sViewsWithIds.put(R.id.llActionBtns, 19);
        sViewsWithIds.put(R.id.icShareBtn, 20);
        sViewsWithIds.put(R.id.icAddToStockBtn, 21);
        sViewsWithIds.put(R.id.icMoreBtn, 22);
        sViewsWithIds.put(R.id.guideline40, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout stockMainRoot;

    public StockQuoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private StockQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only stockInfoLayout, field 0, is watched.
        // Example: R.id.code maps to slot 4, so bindings[4] is cast to EditTextBackEvent and
        // passed as the first view; moving a slot in the ID table means moving its cast here.
        super(bindingComponent, root, 1
            , (com.dorvarix.android.text.iet.widget.view.EditTextBackEvent) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (com.dorvarix.news.databinding.StockMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.stockMainRoot = (android.widget.LinearLayout) bindings[1];
        // The tags on the include host and the root layout are cleared once mapping is done;
        // setRootTag below then tags the root with this binding.
        this.stockMainRoot.setTag(null);
        this.rootLayout.setTag(null);
        // Must come after super, which assigns stockInfoLayout, so the nested binding rebinds
        // together with this one.
        setContainedBinding(this.stockInfoLayout);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting rather than OR-ing drops a pending bit 0, since a full rebind covers it. The
        // nested binding is invalidated separately because it keeps its own dirty state.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        stockInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding has any dirty bit or the nested binding still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stockInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID and stores nothing, because executeBindings reads no variables;
        // true reports the ID as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stockInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding; any other ID is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeStockInfoLayout((com.dorvarix.news.databinding.StockMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStockInfoLayout(com.dorvarix.news.databinding.StockMainBinding StockInfoLayout, int fieldId) {
        // Field ID 0 means every field of the nested binding changed. It sets bit 0 and returns
        // true so a rebind follows, while other IDs return false.
        switch (fieldId) {
            // a change of all fields
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested binding runs, so a change made during execution
            // sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(stockInfoLayout);
    }
    // dirty flag: bit 0 (0x1L) stockInfoLayout changed, bit 1 (0x2L) full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
