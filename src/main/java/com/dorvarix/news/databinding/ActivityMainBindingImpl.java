/*
 * Binds the main activity layout. mapBindings collects views and included bindings into a 28-slot
 * array. Views with fixed slots go to the superclass, and optional included layouts are wrapped in
 * their own bindings when present. The layout has no variables, so the real work is forwarding to
 * the two includes that are always present, the header and the live banner. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both. A single
 * dirty-flag word records whether this binding still needs a rebind.
 */
package com.dorvarix.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 28 slots. setIncludes(1, ...) means the view in slot 1 hosts an
        // include of R.layout.header, whose binding lands in slot 16. Likewise slot 3 hosts the
        // live_banner include, whose binding lands in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"header"},
            new int[] {16},
            new int[] {R.layout.header});
        sIncludes.setIncludes(3, 
            new String[] {"live_banner"},
            new int[] {17},
            new int[] {R.layout.live_banner});
        // Maps ids of views that carry no binding expressions to fixed slots 18 to 27 so the
        // constructor can read them by index. For example, R.id.ad_close ends up in bindings[22],
        // which is the first view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_page_root_view, 18);
        sViewsWithIds.put(R.id.nav_host_fragment, 19);
        sViewsWithIds.put(R.id.smallBannerLayout, 20);
        sViewsWithIds.put(R.id.ad_view_layout, 21);
        sViewsWithIds.put(R.id.ad_close, 22);
        sViewsWithIds.put(R.id.footer_lock_layout, 23);
        sViewsWithIds.put(R.id.fast_login_btn, 24);
        sViewsWithIds.put(R.id.guilde, 25);
        sViewsWithIds.put(R.id.member_fab, 26);
        sViewsWithIds.put(R.id.member_icon, 27);
    }
    @Nullable
    private final com.dorvarix.news.databinding.GrayBackgroundBinding mboundView01;
    @Nullable
    private final com.dorvarix.news.databinding.BookmarkPopupViewBinding mboundView02;
    @Nullable
    private final com.dorvarix.news.databinding.MyTopicPopupViewBinding mboundView03;
    @NonNull
    private final com.dorvarix.news.databinding.HeaderBinding mboundView1;
    @Nullable
    private final com.dorvarix.news.databinding.IndexBarBinding mboundView2;
    @Nullable
    private final com.dorvarix.news.databinding.StockSearchBoxBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.dorvarix.news.databinding.LiveBannerBinding mboundView31;
    @Nullable
    private final com.dorvarix.news.databinding.AddConcernDialogFragmentBinding mboundView4;
    @Nullable
    private final com.dorvarix.news.databinding.PortfolioDialogMenuBinding mboundView5;
    @Nullable
    private final com.dorvarix.news.databinding.PortfolioListDialogMenuBinding mboundView6;
    @Nullable
    private final com.dorvarix.news.databinding.HomepageFooterBinding mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 28-slot array. Slots for views that are absent
        // from the inflated layout stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must line up with the ActivityMainBinding constructor. The 0
        // is the number of observed local fields, which is none here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Clears the tag that mapBindings used to locate this view, now that the field holds the
        // reference.
        this.appbar.setTag(null);
        this.concernDialog.setTag(null);
        this.mainContainer.setTag(null);
        // Slots 7 to 15 hold plain included views, and mapBindings made no bindings for them. Each
        // one is bound here only if its view exists; otherwise the field stays null, which is why
        // these fields are @Nullable.
        this.mboundView01 = (bindings[13] != null) ? com.dorvarix.news.databinding.GrayBackgroundBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView02 = (bindings[14] != null) ? com.dorvarix.news.databinding.BookmarkPopupViewBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView03 = (bindings[15] != null) ? com.dorvarix.news.databinding.MyTopicPopupViewBinding.bind((android.view.View) bindings[15]) : null;
        // Slot 16 already holds a binding created by mapBindings from sIncludes, so it is cast
        // rather than bound. setContainedBinding makes it a child whose rebinds run through this
        // binding.
        this.mboundView1 = (com.dorvarix.news.databinding.HeaderBinding) bindings[16];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (bindings[7] != null) ? com.dorvarix.news.databinding.IndexBarBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView21 = (bindings[8] != null) ? com.dorvarix.news.databinding.StockSearchBoxBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The same as the header: slot 17 already holds the live banner binding, built from the
        // include on slot 3.
        this.mboundView31 = (com.dorvarix.news.databinding.LiveBannerBinding) bindings[17];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (bindings[10] != null) ? com.dorvarix.news.databinding.AddConcernDialogFragmentBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView5 = (bindings[11] != null) ? com.dorvarix.news.databinding.PortfolioDialogMenuBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView6 = (bindings[12] != null) ? com.dorvarix.news.databinding.PortfolioListDialogMenuBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView0 = (bindings[9] != null) ? com.dorvarix.news.databinding.HomepageFooterBinding.bind((android.view.View) bindings[9]) : null;
        this.portfolioDialog.setTag(null);
        this.portfolioListDialog.setTag(null);
        this.rootView.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. It only signals that an
                // invalidation happened.
                mDirtyFlags = 0x1L;
        }
        // Without these calls the included bindings would not refresh when this one is
        // invalidated.
        mboundView1.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this binding's own flag. The children are asked after the lock
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed on, so both included layouts observe the same lifecycle as this
        // one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id and value are accepted without being stored,
        // and the method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag first, then runs the pending bindings of both includes right away.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView31);
    }
    /**
     * Starts as all ones, so any non-zero value means bindings are pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
