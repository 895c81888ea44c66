/*
 * Binds the navigation activity layout by collecting its 45 tagged or id-carrying views into an
 * array and handing them to the superclass constructor. It also keeps the bindings of layouts
 * included without ids. The class evaluates no expressions of its own. Its dirty-flag word only
 * records whether the two observed child bindings (the header and the live banner) or the whole
 * tree need a rebind. A child's change arrives through onFieldChange and sets a bit, and
 * executeBindings later clears the bits and runs the children's pending bindings. Every access to
 * mDirtyFlags happens under this object's lock.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.BR;
import com.dorvarix.news.R;

public class NavigationActivityBindingImpl extends NavigationActivityBinding {

    /**
     * Tells mapBindings which slots hold included layouts; built once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array, for views found by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the slot count: the highest slot used is 44, and the same 45 is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The view in slot 2 contains the "header" include, whose binding lands in slot 17; the
        // constructor reads slot 2 as the AppBarLayout and slot 17 as the HeaderBinding.
        sIncludes.setIncludes(2, 
            new String[] {"header"},
            new int[] {17},
            new int[] {R.layout.header});
        // Slot 4 contains the live_banner include, bound into slot 18, which the constructor reads
        // as the LiveBannerBinding.
        sIncludes.setIncludes(4, 
            new String[] {"live_banner"},
            new int[] {18},
            new int[] {R.layout.live_banner});
        sViewsWithIds = new SparseIntArray();
        // Slot 10 is read back through HomepageFooterBinding.bind, so it is the root of an
        // included layout rather than a plain view.
        sViewsWithIds.put(R.id.homepage_footer, 10);
        sViewsWithIds.put(R.id.main_page_root_view, 19);
        sViewsWithIds.put(R.id.smallBannerLayout, 20);
        sViewsWithIds.put(R.id.ad_view_layout, 21);
        sViewsWithIds.put(R.id.ad_close, 22);
        sViewsWithIds.put(R.id.footer_lock_layout, 23);
        sViewsWithIds.put(R.id.fast_login_btn, 24);
        sViewsWithIds.put(R.id.bottom_sheet_behavior_container, 25);
        sViewsWithIds.put(R.id.llSvpVideoBanner, 26);
        sViewsWithIds.put(R.id.llBottomBanner, 27);
        sViewsWithIds.put(R.id.guilde, 28);
        sViewsWithIds.put(R.id.member_fab, 29);
        sViewsWithIds.put(R.id.member_icon, 30);
        sViewsWithIds.put(R.id.l1FrontPageDialog, 31);
        sViewsWithIds.put(R.id.hottopic_root_layout, 32);
        sViewsWithIds.put(R.id.tvSetL1FrontPage, 33);
        sViewsWithIds.put(R.id.tvSetL1Instruction, 34);
        sViewsWithIds.put(R.id.llTwoImage, 35);
        sViewsWithIds.put(R.id.llL1preference, 36);
        sViewsWithIds.put(R.id.btnPortfolioStock, 37);
        sViewsWithIds.put(R.id.rbPortfolioStock, 38);
        sViewsWithIds.put(R.id.tvPortfolioStock, 39);
        sViewsWithIds.put(R.id.btnSpecificStock, 40);
        sViewsWithIds.put(R.id.rbSpecificStock, 41);
        sViewsWithIds.put(R.id.tvSpecificStock, 42);
        sViewsWithIds.put(R.id.guideLine1, 43);
        // Worked example: R.id.tvConfirm maps to 44, so mapBindings stores that view at
        // bindings[44], which the constructor passes on as a TextView.
        sViewsWithIds.put(R.id.tvConfirm, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bindings of includes that carry no id; each one is null when its slot in the array is empty.
     */
    @Nullable
    private final com.dorvarix.news.databinding.GrayBackgroundBinding mboundView1;
    @Nullable
    private final com.dorvarix.news.databinding.BookmarkPopupViewBinding mboundView11;
    @Nullable
    private final com.dorvarix.news.databinding.MyTopicPopupViewBinding mboundView12;
    @Nullable
    private final com.dorvarix.news.databinding.IndexBarBinding mboundView3;
    @Nullable
    private final com.dorvarix.news.databinding.StockSearchBoxBinding mboundView31;
    @Nullable
    private final com.dorvarix.news.databinding.AddConcernDialogFragmentBinding mboundView5;
    @Nullable
    private final com.dorvarix.news.databinding.PortfolioDialogMenuBinding mboundView6;
    @Nullable
    private final com.dorvarix.news.databinding.PortfolioListDialogMenuBinding mboundView7;

    /**
     * mapBindings walks the tree under root and fills a 45-element array, using the include table
     * and the id table above.
     */
    public NavigationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private NavigationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the header and slot 1 for the
        // live banner, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[28]
            , bindings[10] != null ? com.dorvarix.news.databinding.HomepageFooterBinding.bind((android.view.View) bindings[10]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dorvarix.news.databinding.LiveBannerBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dorvarix.news.databinding.HeaderBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            );
        // The binding tags have already been read by mapBindings, so they are cleared and these
        // views' tags are left free.
        this.appbar.setTag(null);
        this.concernDialog.setTag(null);
        // Registers the header as a child so its changes reach onFieldChange; only the header and
        // live banner are registered this way, and only they are invalidated, checked and executed
        // below.
        setContainedBinding(this.liveBanner);
        this.llVideoBanner.setTag(null);
        setContainedBinding(this.mainActivityHeader);
        this.mainContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 8 and 9 and 11 to 16 hold include roots; each is wrapped by its own binding's bind
        // when present.
        this.mboundView1 = bindings[14] != null ? com.dorvarix.news.databinding.GrayBackgroundBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView11 = bindings[15] != null ? com.dorvarix.news.databinding.BookmarkPopupViewBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView12 = bindings[16] != null ? com.dorvarix.news.databinding.MyTopicPopupViewBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView3 = bindings[8] != null ? com.dorvarix.news.databinding.IndexBarBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView31 = bindings[9] != null ? com.dorvarix.news.databinding.StockSearchBoxBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView5 = bindings[11] != null ? com.dorvarix.news.databinding.AddConcernDialogFragmentBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView6 = bindings[12] != null ? com.dorvarix.news.databinding.PortfolioDialogMenuBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView7 = bindings[13] != null ? com.dorvarix.news.databinding.PortfolioListDialogMenuBinding.bind((android.view.View) bindings[13]) : null;
        this.portfolioDialog.setTag(null);
        this.portfolioListDialog.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Must come after the field assignments, because invalidateAll uses mainActivityHeader and
        // liveBanner.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, a bit the flag mapping leaves unnamed, instead of OR-ing it in.
     * It then invalidates both children and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mainActivityHeader.invalidateAll();
        liveBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any own flag bit is set or either child has pending work; the lock covers
     * only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainActivityHeader.hasPendingBindings()) {
            return true;
        }
        if (liveBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner on to both child bindings so that they observe the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainActivityHeader.setLifecycleOwner(lifecycleOwner);
        liveBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot the child was registered in (0 for the header, 1 for the live
     * banner); any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainActivityHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
            case 1 :
                return onChangeLiveBanner((com.dorvarix.news.databinding.LiveBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the header dirty, setting bit 0x1 and returning true; any other fieldId
     * is ignored and returns false.
     */
    private boolean onChangeMainActivityHeader(com.dorvarix.news.databinding.HeaderBinding MainActivityHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as for the header, but the bit set is 0x2.
     */
    private boolean onChangeLiveBanner(com.dorvarix.news.databinding.LiveBannerBinding LiveBanner, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every flag before doing the work, so a change that arrives during the pass sets a bit
     * again and shows up in hasPendingBindings. The header's pending bindings run before the live
     * banner's.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mainActivityHeader);
        executeBindingsOn(liveBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainActivityHeader
        flag 1 (0x2L): liveBanner
    flag mapping end*/
}
