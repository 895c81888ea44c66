/*
 * Concrete binding for the large news item. It walks the inflated tree once to collect the views
 * into a slot array, passes them to the base constructor, and then keeps one dirty-flag word that
 * the binding framework checks. The layout binds no variables or observable fields, so a rebind
 * only clears the flag. The invalidateAll call in the constructor schedules that first pass.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NewsListItemLargeBindingImpl extends NewsListItemLargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is not listed because
   * it holds the root, so the 13 ids plus the root give the length 14 used below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.imageLayout, 2);
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.relatedStocksLayout, 5);
    sViewsWithIds.put(R.id.subtitle, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.date, 8);
    sViewsWithIds.put(R.id.sub_tag, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.bookmark_button, 11);
    sViewsWithIds.put(R.id.share_button, 12);
    sViewsWithIds.put(R.id.more, 13);
  }

  public NewsListItemLargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call so that its array exists before the final fields
    // are assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private NewsListItemLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot must match sViewsWithIds. For example, bookmark_button was put at 11,
    // so bindings[11] becomes the first view argument. The 0 means no observable fields are
    // tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[4]
        );
    // Clears the marker tag the root carried for mapping, before setRootTag attaches this binding
    // to that root so later bind calls on the view find it.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones and is replaced here by the single bit 0x1. The lock is the
        // same one taken by hasPendingBindings and executeBindings, so they see the write.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so both the initial all-ones value and 0x1 report true
      // until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is checked or stored; the result is true for every id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered there is nothing to observe, so every change is reported
    // as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no binding expressions to evaluate, so running the bindings only resets the
      // flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
