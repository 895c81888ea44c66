/*
 * Concrete binding for the small news item. It maps the inflated tree into a slot array once,
 * passes the cast views to the base constructor, and tracks pending work with a single flag word.
 * With no variables or observable fields, executing bindings only resets that word. The
 * constructor ends with invalidateAll, which marks the binding dirty and requests the first
 * rebind.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class NewsListItemSmallBindingImpl extends NewsListItemSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id its slot. The root takes slot 0 and is absent here, so 16 ids plus the root
   * give the array length 17 passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.constraintLayout6, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.imageLayout, 4);
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.subtitle_layout, 6);
    sViewsWithIds.put(R.id.relatedStocksLayout, 7);
    sViewsWithIds.put(R.id.subtitle, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.time, 10);
    sViewsWithIds.put(R.id.date, 11);
    sViewsWithIds.put(R.id.sub_tag, 12);
    sViewsWithIds.put(R.id.bookmark_button, 13);
    sViewsWithIds.put(R.id.share_button, 14);
    sViewsWithIds.put(R.id.more, 15);
    sViewsWithIds.put(R.id.article_item_divider, 16);
  }

  public NewsListItemSmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Mapping happens before the private constructor runs, because the final fields are filled
    // from this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private NewsListItemSmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices must agree with the table above. For example, article_item_divider was put
    // at 16 and comes first, while title at 3 comes last as a TagTextView. The 0 means no
    // observable fields are registered.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (com.dorvarix.android.text.iet.widget.view.TagTextView) bindings[3]
        );
    // Removes the root's mapping tag, so setRootTag can then attach this binding to the root for
    // later bind lookups.
    this.layout.setTag(null);
    setRootTag(root);
    // Runs after the fields are assigned, so the requested rebind always sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the initial all-ones value with the single bit 0x1. Holding this lock, also
        // used by the two readers, makes the new value visible to them.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true for any nonzero value, which covers both the initial state and a fresh
      // invalidateAll, until executeBindings runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports every variable as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered, so a field change is never handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing needs evaluating, so a rebind just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
