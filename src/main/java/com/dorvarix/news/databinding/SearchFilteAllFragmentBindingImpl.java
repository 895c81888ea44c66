/*
 * Implements the filter-all search binding. The public constructor has mapBindings collect the
 * tree into fifteen slots. The private constructor casts the view slots to the parent's field
 * types and wraps four included views in their own bindings. It then clears the root tag,
 * registers itself on the root, and schedules a first rebind. Because there are no variables,
 * executeBindings only resets mDirtyFlags.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

public class SearchFilteAllFragmentBindingImpl extends SearchFilteAllFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 5 through 14. Slots 0 to 4 are missing here and are read as the root
   * and four included views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks every bit dirty, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_result_bar, 5);
    sViewsWithIds.put(R.id.textView323, 6);
    sViewsWithIds.put(R.id.searchResultText, 7);
    sViewsWithIds.put(R.id.rvSearchContentResult, 8);
    sViewsWithIds.put(R.id.guideline33, 9);
    sViewsWithIds.put(R.id.stock_num_btn, 10);
    sViewsWithIds.put(R.id.keyword_btn, 11);
    sViewsWithIds.put(R.id.fab, 12);
    sViewsWithIds.put(R.id.guide_search, 13);
    sViewsWithIds.put(R.id.loyaltyMissionLayout, 14);
  }
  // bindings of the included layouts, if present
  @Nullable
  private final GrayBackgroundBinding mboundView0;
  /**
   * Slots 1 to 4 alternate between GrayBackgroundBinding and BookmarkPopupViewBinding, so the tree
   * has two views of each kind. The numeric suffix tells the pairs apart.
   */
  @Nullable
  private final BookmarkPopupViewBinding mboundView01;
  @Nullable
  private final GrayBackgroundBinding mboundView02;
  @Nullable
  private final BookmarkPopupViewBinding mboundView03;

  public SearchFilteAllFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size, one past the highest slot, 14, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SearchFilteAllFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[12]
        , (ImageView) bindings[13]
        , (Guideline) bindings[9]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (MainPageVideoPlayerRecyclerView) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        );
    // Each included slot is wrapped only when present; a null slot leaves its field null instead
    // of failing.
    this.mboundView0 = (bindings[1] != null) ? GrayBackgroundBinding.bind((android.view.View) bindings[1]) : null;
    this.mboundView01 = (bindings[2] != null) ? BookmarkPopupViewBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView02 = (bindings[3] != null) ? GrayBackgroundBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView03 = (bindings[4] != null) ? BookmarkPopupViewBinding.bind((android.view.View) bindings[4]) : null;
    // Clears the root's tag before setRootTag stores this binding on that same view.
    this.root.setTag(null);
    setRootTag(root);
    // The last step marks the binding dirty and schedules its first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the single flag this binding uses.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, since there are no observed fields.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing, because this class has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
