/*
 * Concrete binding for article_content. It resolves every view and included layout into a fixed
 * 23-slot array and hands those slots to the parent's fields. It then forwards invalidation,
 * lifecycle and rebind calls to the three included bindings it owns: articleHeader, the text-size
 * footer in mboundView3, and liveBanner. No variables are bound here, so its own part of
 * executeBindings only clears dirty bits before the children run. mDirtyFlags uses bit 0x1 for
 * liveBanner changes, 0x2 for articleHeader changes and 0x4 for a full invalidation.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class ArticleContentBindingImpl extends ArticleContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each setIncludes call gives the slot of the containing view, then the include name, the slot
    // that will hold the nested binding, and its layout. For example, the include inside slot 1
    // (the header RelativeLayout) becomes a HeaderBinding in slot 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, 
        new String[] {"header"},
        new int[] {13},
        new int[] {R.layout.header});
    sIncludes.setIncludes(3, 
        new String[] {"article_text_size_footer"},
        new int[] {14},
        new int[] {R.layout.article_text_size_footer});
    sIncludes.setIncludes(6, 
        new String[] {"live_banner"},
        new int[] {15},
        new int[] {R.layout.live_banner});
    // Views located by resource ID, mapped to their slots; slots 12 and 16 to 22 are filled only
    // through this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relative_stock_dialog_menu_layout, 12);
    sViewsWithIds.put(R.id.viewpager, 16);
    sViewsWithIds.put(R.id.FloatingAD_Layout, 17);
    sViewsWithIds.put(R.id.article_ad_close, 18);
    sViewsWithIds.put(R.id.publisherAdView_Floating, 19);
    sViewsWithIds.put(R.id.llSvpVideoBanner, 20);
    sViewsWithIds.put(R.id.guilde, 21);
    sViewsWithIds.put(R.id.fyBottomSheetBehaviorContainer, 22);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.dorvarix.news.databinding.BackToHomeButtonBinding mboundView01;
  @Nullable
  private final com.dorvarix.news.databinding.ArticleNewFooterBinding mboundView2;
  @Nullable
  private final com.dorvarix.news.databinding.ArticleTextSizeFooterBinding mboundView3;
  @Nullable
  private final com.dorvarix.news.databinding.AddConcernDialogFragmentBinding mboundView4;
  @Nullable
  private final com.dorvarix.news.databinding.PortfolioListDialogMenuBinding mboundView5;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ArticleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 23-entry array using sIncludes and
    // sViewsWithIds before the private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ArticleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observable local fields: index 0 is liveBanner and index 1 is
    // articleHeader, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (com.dorvarix.news.databinding.HeaderBinding) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.dorvarix.news.databinding.LiveBannerBinding) bindings[15]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[7]
        , (bindings[12] != null) ? com.dorvarix.news.databinding.RelativeStockDialogMenuBinding.bind((android.view.View) bindings[12]) : null
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    // Registers the included binding as a child, so it takes part in this binding's rebinding.
    this.setContainedBinding(this.articleHeader);
    // Resets the tag on each view that mapBindings located, leaving those tags null once binding
    // is set up.
    this.concernDialog.setTag(null);
    this.footer.setTag(null);
    this.header.setTag(null);
    this.setContainedBinding(this.liveBanner);
    this.llVideoBanner.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 8 to 11 are wrapped with their own layout's bind only when present, and an absent slot
    // leaves the field null; slot 14 below is instead cast directly.
    this.mboundView01 = (bindings[11] != null) ? com.dorvarix.news.databinding.BackToHomeButtonBinding.bind((android.view.View) bindings[11]) : null;
    this.mboundView2 = (bindings[8] != null) ? com.dorvarix.news.databinding.ArticleNewFooterBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView3 = (com.dorvarix.news.databinding.ArticleTextSizeFooterBinding) bindings[14];
    this.setContainedBinding(this.mboundView3);
    this.mboundView4 = (bindings[9] != null) ? com.dorvarix.news.databinding.AddConcernDialogFragmentBinding.bind((android.view.View) bindings[9]) : null;
    this.mboundView5 = (bindings[10] != null) ? com.dorvarix.news.databinding.PortfolioListDialogMenuBinding.bind((android.view.View) bindings[10]) : null;
    this.portfolioListDialog.setTag(null);
    this.relativeDialog.setTag(null);
    this.textSizeLayout.setTag(null);
    // Ties the root view to this binding so later lookups on the view return it.
    setRootTag(root);
    // Must come last, because invalidateAll calls into articleHeader, mboundView3 and liveBanner,
    // which have to be assigned first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because a full invalidation supersedes any pending per-field
      // bits.
      mDirtyFlags = 0x4L;
    }
    articleHeader.invalidateAll();
    mboundView3.invalidateAll();
    liveBanner.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any of the three included bindings counts as pending for this one.
    if (articleHeader.hasPendingBindings()) {
      return true;
    }
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    if (liveBanner.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable ID as accepted without storing the value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives each included binding the same lifecycle owner as this one.
    articleHeader.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
    liveBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index the field was registered under; any other index is ignored and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveBanner((com.dorvarix.news.databinding.LiveBannerBinding) object, fieldId);
      case 1 :
        return onChangeArticleHeader((com.dorvarix.news.databinding.HeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveBanner(com.dorvarix.news.databinding.LiveBannerBinding liveBanner, int fieldId) {
    // Only field ID 0 marks liveBanner dirty, and returning true tells the base class that a
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeArticleHeader(com.dorvarix.news.databinding.HeaderBinding ArticleHeader, int fieldId) {
    // Same rule as for liveBanner, but it sets bit 0x2 for the header.
    if (fieldId == 0) {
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
      // Flags are cleared under the lock before the children run, so a change that arrives during
      // their execution sets a fresh bit.
      mDirtyFlags = 0;
    }
    // Runs each included binding's pending work in a fixed order: header, text-size footer, then
    // live banner.
    executeBindingsOn(articleHeader);
    executeBindingsOn(mboundView3);
    executeBindingsOn(liveBanner);
  }
}
