/*
 * Concrete binding for fragment_paid_zone_detail. The constructor asks mapBindings to collect the
 * layout's views into a seven-slot array, hands them to the parent's fields and registers itself
 * on the root view. Nothing is bound to variables or observed fields, so the dirty-flag cycle only
 * records whether a bind is pending. invalidateAll sets a flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.android.text.iet.widget.nested.OnlyVerticalSwipeRefreshLayout;
import com.dorvarix.android.text.iet.widget.recyclerView.MainPageVideoPlayerRecyclerView;
import com.dorvarix.news.R;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public class FragmentPaidZoneDetailBindingImpl extends FragmentPaidZoneDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so seven slots
    // cover the root plus these six. For example, R.id.laySwipe maps to 5, and bindings[5] becomes
    // the laySwipe field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar_layout_main_content, 1);
    sViewsWithIds.put(R.id.nestedScrollableHost, 2);
    sViewsWithIds.put(R.id.paid_zone_mini_program_recycler_view, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.laySwipe, 5);
    sViewsWithIds.put(R.id.paid_zone_recyclerView, 6);
  }
  @NonNull
  private final RelativeLayout rootRelativeLayout;
  // Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1 before any
  // binding runs.
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPaidZoneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPaidZoneDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observed fields. Slot 1 is wrapped by ProgressBarLayoutBinding.bind only when
    // mapBindings found that view; otherwise the field is null.
    super(bindingComponent, root, 0
        , (OnlyVerticalSwipeRefreshLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (NestedScrollableHost) bindings[2]
        , (RecyclerView) bindings[3]
        , (MainPageVideoPlayerRecyclerView) bindings[6]
        , (bindings[1] != null) ? ProgressBarLayoutBinding.bind((View) bindings[1]) : null
        );
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update, so running bindings only marks the state clean, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
