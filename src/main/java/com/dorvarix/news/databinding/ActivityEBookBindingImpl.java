/*
 * Concrete binding for the e-book layout: a static table tells the base class where each view and
 * the included header sit in a 26-slot array, and the constructor fills the superclass fields from
 * that array. Change tracking runs through the long mDirtyFlags. Bit 0x1 is raised when the nested
 * header binding reports a change, and bit 0x2 is set by invalidateAll. executeBindings clears the
 * flags and forwards to the header. The class holds no variables of its own, so a rebind only
 * drives the nested header.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;

public class ActivityEBookBindingImpl extends ActivityEBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 26 must match the array size passed to mapBindings below and cover the
        // highest index used, 25.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // States that the view in slot 1 (the header LinearLayout) contains an include tagged
        // "header", whose binding goes in slot 2 and uses the header layout.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {2},
            new int[] {com.dorvarix.news.R.layout.header});
        // Maps view ids to array slots 3 through 25. Slots 0 and 1 are filled from view tags
        // instead, which is why the constructor clears those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookRefresh, 3);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookScrollView, 4);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookViewPager, 5);
        sViewsWithIds.put(com.dorvarix.news.R.id.dot1, 6);
        sViewsWithIds.put(com.dorvarix.news.R.id.dot2, 7);
        sViewsWithIds.put(com.dorvarix.news.R.id.dot3, 8);
        sViewsWithIds.put(com.dorvarix.news.R.id.orderIcon, 9);
        sViewsWithIds.put(com.dorvarix.news.R.id.orderBtn, 10);
        sViewsWithIds.put(com.dorvarix.news.R.id.filterRecyclerView, 11);
        sViewsWithIds.put(com.dorvarix.news.R.id.no_e_book, 12);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookRecyclerView, 13);
        sViewsWithIds.put(com.dorvarix.news.R.id.stickyBar, 14);
        sViewsWithIds.put(com.dorvarix.news.R.id.stickyOrderIcon, 15);
        sViewsWithIds.put(com.dorvarix.news.R.id.stickyOrderBtn, 16);
        sViewsWithIds.put(com.dorvarix.news.R.id.stickyFilterRecyclerView, 17);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailLayout, 18);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailClose, 19);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailImg, 20);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailName, 21);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailAuthor, 22);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailDate, 23);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailDescrip, 24);
        sViewsWithIds.put(com.dorvarix.news.R.id.eBookDetailBtnWatch, 25);
    }

    public ActivityEBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the local field count, matching the single tracked field, the header,
        // at local id 0. Each cast must follow the superclass constructor's parameter order; for
        // example, slot 25 goes to eBookDetailBtnWatch in fifth position, and slot 0, the root,
        // goes to mainPageRootView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags read while mapping slots 1 and 0, so these views no longer carry binding
        // markers.
        this.header.setTag(null);
        this.mainPageRootView.setTag(null);
        // Registers the header binding as a contained binding, so its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.eBookHeader);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the initial all-ones value is replaced by the single bit
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation into the included header so it rebinds too.
        eBookHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that guards every write to them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eBookHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the header binding observes with the same lifecycle as this one.
        eBookHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEBookHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEBookHeader(com.dorvarix.news.databinding.HeaderBinding EBookHeader, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all notification sets bit 0x1. A notification for any
            // specific field id returns false and leaves the flags untouched.
            case BR._all: {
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
            // The flags are cleared before the work runs, so a header change arriving during the
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now instead of waiting for its own scheduled pass.
        executeBindingsOn(eBookHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eBookHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
