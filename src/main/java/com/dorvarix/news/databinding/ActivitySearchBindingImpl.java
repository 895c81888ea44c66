/*
 * Builds the activity_search binding from an inflated tree. Static tables send each view with an
 * id and each included layout to a numbered slot, mapBindings fills an array of 57 slots in one
 * pass, and the private constructor casts the slots in the order the abstract parent expects. The
 * binding holds no variables and evaluates no expressions of its own. Its dirty-flag bookkeeping
 * therefore tracks only the two included bindings, header and search filter page, and each
 * invalidate, pending check, lifecycle change or rebind is passed on to both.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * 57 matches the slot count passed to mapBindings, covering indices 0 through 56.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // Slot 0 is the root view; the search_filter_page include inside it gets slot 6, which the
        // constructor casts to SearchFilterPageBinding.
        sIncludes.setIncludes(0, 
            new String[] {"search_filter_page"},
            new int[] {6},
            new int[] {R.layout.search_filter_page});
        // The header include sits inside the view in slot 1, the header LinearLayout, and its
        // binding lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {5},
            new int[] {R.layout.header});
        // Maps each view id to a slot from 7 to 56; slots 0 to 6 are the root, the header
        // container, the two include bindings and slots 2 to 4, which appear in neither table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.clLastSearchLayout, 8);
        sViewsWithIds.put(R.id.textView32, 9);
        sViewsWithIds.put(R.id.guideline10, 10);
        sViewsWithIds.put(R.id.del_last_search, 11);
        sViewsWithIds.put(R.id.last_search_recycle_view, 12);
        sViewsWithIds.put(R.id.hot_word_layout, 13);
        sViewsWithIds.put(R.id.llHotWordLayout, 14);
        sViewsWithIds.put(R.id.textView31, 15);
        sViewsWithIds.put(R.id.hot_word_recycle_view, 16);
        sViewsWithIds.put(R.id.llHotNewPropsLayout, 17);
        sViewsWithIds.put(R.id.hot_new_props_recycle_view, 18);
        sViewsWithIds.put(R.id.clLastStockLayout, 19);
        sViewsWithIds.put(R.id.textView323, 20);
        sViewsWithIds.put(R.id.guideline11, 21);
        sViewsWithIds.put(R.id.del_last_stock, 22);
        sViewsWithIds.put(R.id.last_stock_recycle_view, 23);
        sViewsWithIds.put(R.id.clLastVideoLayout, 24);
        sViewsWithIds.put(R.id.textView3234, 25);
        sViewsWithIds.put(R.id.guideline113, 26);
        sViewsWithIds.put(R.id.delete_last_video, 27);
        sViewsWithIds.put(R.id.last_video_recycle_view, 28);
        sViewsWithIds.put(R.id.clLastReadArticleLayout, 29);
        sViewsWithIds.put(R.id.textView33, 30);
        sViewsWithIds.put(R.id.guideline13, 31);
        sViewsWithIds.put(R.id.del_read_article, 32);
        sViewsWithIds.put(R.id.read_article_recycle_view, 33);
        sViewsWithIds.put(R.id.clHotStockLayout, 34);
        sViewsWithIds.put(R.id.textView97, 35);
        sViewsWithIds.put(R.id.textView44, 36);
        sViewsWithIds.put(R.id.guideline14, 37);
        sViewsWithIds.put(R.id.tvHotArrow, 38);
        sViewsWithIds.put(R.id.rvHotStock, 39);
        sViewsWithIds.put(R.id.search_layout, 40);
        sViewsWithIds.put(R.id.stock_serach_layout, 41);
        sViewsWithIds.put(R.id.textView46, 42);
        sViewsWithIds.put(R.id.no_such_stock, 43);
        sViewsWithIds.put(R.id.search_stock_recycle, 44);
        sViewsWithIds.put(R.id.show_more_stock, 45);
        sViewsWithIds.put(R.id.new_search_layout, 46);
        sViewsWithIds.put(R.id.textView34, 47);
        sViewsWithIds.put(R.id.showNoNews, 48);
        sViewsWithIds.put(R.id.search_recycle_view, 49);
        sViewsWithIds.put(R.id.guideline33, 50);
        sViewsWithIds.put(R.id.stock_num_btn, 51);
        sViewsWithIds.put(R.id.keyword_btn, 52);
        sViewsWithIds.put(R.id.fab, 53);
        sViewsWithIds.put(R.id.guide_search, 54);
        sViewsWithIds.put(R.id.bottom_sheet_behavior_container, 55);
        sViewsWithIds.put(R.id.loyaltyMissionLayout, 56);
    }
    // views
    @Nullable
    private final BookmarkPopupViewBinding mboundView0;
    @Nullable
    private final GrayBackgroundBinding mboundView01;
    @Nullable
    private final BookmarkPopupViewBinding mboundView02;

    /**
     * Runs mapBindings over root once, producing the 57-slot array the private constructor
     * consumes; the count and both tables must agree with the static block.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange. Each cast reads
        // a fixed slot, for example root from 0, header from 1, searchHeader from 5 and
        // clSearchFilterPage from 6; a slot holding a different class fails here with
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.dorvarix.news.databinding.SearchFilterPageBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllVideoRecyclerview) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            );
        // Links the included filter page binding to this one as its container; searchHeader gets
        // the same call below.
        setContainedBinding(this.clSearchFilterPage);
        // Clears the tag mapBindings read; the root view is treated the same way below.
        this.header.setTag(null);
        // Slots 2, 3 and 4 are in neither static table, so each holds a view only if mapBindings
        // put one there; a null slot leaves the field null instead of calling bind. Slots 2 and 4
        // both bind as BookmarkPopupViewBinding.
        Object temp_boundView0 = bindings[2];
        this.mboundView0 = (temp_boundView0 != null) ? BookmarkPopupViewBinding.bind((android.view.View) temp_boundView0) : null;
        Object temp_boundView1 = bindings[3];
        this.mboundView01 = (temp_boundView1 != null) ? GrayBackgroundBinding.bind((android.view.View) temp_boundView1) : null;
        Object temp_boundView2 = bindings[4];
        this.mboundView02 = (temp_boundView2 != null) ? BookmarkPopupViewBinding.bind((android.view.View) temp_boundView2) : null;
        this.root.setTag(null);
        setContainedBinding(this.searchHeader);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this object.
        setRootTag(root);
        // Schedules the first rebind, which reaches both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: it drops bits 0x1 and 0x2, which does no harm because the two
        // invalidateAll calls below mark the included bindings dirty themselves.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        searchHeader.invalidateAll();
        clSearchFilterPage.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock; for example, right after invalidateAll they are
            // 0x4, and this returns true without asking the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags at zero can still mean work: a pending change in the header alone makes this
        // return true.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (clSearchFilterPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to set, so the id and value are ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings follow the same lifecycle as this one.
        searchHeader.setLifecycleOwner(lifecycleOwner);
        clSearchFilterPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the count 2 given to the parent constructor: 0 is the filter page and 1
        // the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClSearchFilterPage((com.dorvarix.news.databinding.SearchFilterPageBinding) object, fieldId);
            case 1 :
                return onChangeSearchHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClSearchFilterPage(com.dorvarix.news.databinding.SearchFilterPageBinding ClSearchFilterPage, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true, while a
        // single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeader(com.dorvarix.news.databinding.HeaderBinding SearchHeader, int fieldId) {
        // Same rule for the header, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change arriving while they
            // execute sets a flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Header first, then filter page, the same order as in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(searchHeader);
        executeBindingsOn(clSearchFilterPage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clSearchFilterPage
        flag 1 (0x2L): searchHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
