/*
 * Concrete header binding that turns the mapped view slots into fields and keeps the included left
 * section in step with this binding. mapBindings fills eleven slots. Plain-view includes are
 * wrapped with their own bind methods, while the left section arrives as a data binding in slot 8
 * and is observed as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on that child, and a change it reports sets a dirty bit that
 * schedules a rebind.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class HeaderBindingImpl extends HeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 2, the RelativeLayout, contains an include of header_left whose binding goes into
        // slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"header_left"},
            new int[] {8},
            new int[] {R.layout.header_left});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 7, 9 and 10 are found by id. Slot 0 is the root, and slots 1 and 2 are the
        // containers kept in mboundView1 and mboundView2.
        sViewsWithIds.put(R.id.header_search_bar, 3);
        sViewsWithIds.put(R.id.header_video_searchbar_layout, 4);
        sViewsWithIds.put(R.id.hid_mid, 5);
        sViewsWithIds.put(R.id.hid_right, 6);
        sViewsWithIds.put(R.id.header_portfolio_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.header_line, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Bit 0x1 marks a change reported by hidLeft, and bit 0x2 marks a full invalidation. -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the one observed child, hidLeft. Slots holding a plain
        // include view are wrapped with that layout's bind, and an empty slot yields null.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , bindings[7] != null ? HeaderPortfolioBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[0]
            , bindings[3] != null ? HeaderSearchbarBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? HeaderVideoSearchbarBinding.bind((android.view.View) bindings[4]) : null
            , (com.dorvarix.news.databinding.HeaderLeftBinding) bindings[8]
            , bindings[5] != null ? HeaderMidBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? HeaderRightBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.headerRoot.setTag(null);
        // Registers hidLeft so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.hidLeft);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass refresh it as well, not just this
        // binding.
        hidLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with no dirty bits still reports pending work while its child has some.
        if (hidLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes with the same lifecycle.
        hidLeft.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHidLeft((com.dorvarix.news.databinding.HeaderLeftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHidLeft(com.dorvarix.news.databinding.HeaderLeftBinding HidLeft, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // BR._all from the child means anything in it may have changed. Setting
                        // 0x1 and returning true makes ViewDataBinding schedule a rebind of this
                        // binding.
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass, rather than waiting for the
        // child's own scheduled pass.
        executeBindingsOn(hidLeft);
    }
}
