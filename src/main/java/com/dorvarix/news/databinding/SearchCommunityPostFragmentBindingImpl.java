/*
 * Implements the community-search binding. The public constructor has mapBindings walk the view
 * tree once into a ten-slot array. The private constructor casts each slot to the type the parent
 * constructor expects, binds the included empty-result view, and clears the tags used for mapping.
 * With no variables or observed fields, the rebind cycle only moves mDirtyFlags between set and
 * cleared.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public class SearchCommunityPostFragmentBindingImpl extends SearchCommunityPostFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to array slots 3 through 9. Slots 0 to 2 are absent here; the constructor reads
   * them as the root, the swipe layout and the included view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings. invalidateAll then sets only bit 0.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_bar, 3);
    sViewsWithIds.put(R.id.search_bar_layout, 4);
    sViewsWithIds.put(R.id.searchBarView, 5);
    sViewsWithIds.put(R.id.clearSearchBarButton, 6);
    sViewsWithIds.put(R.id.close_btn, 7);
    sViewsWithIds.put(R.id.recycleView, 8);
    sViewsWithIds.put(R.id.no_post_result_image, 9);
  }
  // binding of the included empty-result layout, if present
  @Nullable
  private final SearchEmptyLayoutBinding mboundView1;

  public SearchCommunityPostFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SearchCommunityPostFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (SwipeRefreshLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (RecyclerView) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (RelativeLayout) bindings[4]
        , (EditTextBackEvent) bindings[5]
        );
    // The swipe layout and the root are the two tag-located slots that are cast to fields, so
    // their tags are cleared once mapping is done.
    this.communitySearchLaySwipe.setTag(null);
    // A non-null slot goes through SearchEmptyLayoutBinding.bind, which throws if imageView9 or
    // textView88 is missing from that view.
    this.mboundView1 = (bindings[2] != null) ? SearchEmptyLayoutBinding.bind((android.view.View) bindings[2]) : null;
    this.root.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the binding tracks no observable fields.
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set, though nothing is stored; this class has no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags, so hasPendingBindings returns false afterward; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
