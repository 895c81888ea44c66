/*
 * Concrete binding for the hot_search_item row. One walk of the view tree fills an array of views,
 * indexed through a static id table, and the constructor passes those views up to the parent's
 * fields. The layout declares no variables and no observable fields, so there is nothing to bind.
 * The only state is a dirty-flag word: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.dorvarix.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public class HotSearchItemBindingImpl extends HotSearchItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hot_search_data, 1);
    sViewsWithIds.put(R.id.hot_search_stock_order, 2);
    sViewsWithIds.put(R.id.hot_search_stock_name_and_code, 3);
    sViewsWithIds.put(R.id.stock_name, 4);
    sViewsWithIds.put(R.id.stock_name_icon, 5);
    sViewsWithIds.put(R.id.stock_code, 6);
    sViewsWithIds.put(R.id.stock_code_icon, 7);
    sViewsWithIds.put(R.id.stock_code_number, 8);
    sViewsWithIds.put(R.id.tvStockSuspended, 9);
    sViewsWithIds.put(R.id.hot_search_stock_price, 10);
    sViewsWithIds.put(R.id.stock_price_num, 11);
    sViewsWithIds.put(R.id.stock_price_percentage, 12);
    sViewsWithIds.put(R.id.hot_search_stock_num, 13);
    sViewsWithIds.put(R.id.stock_up_and_down, 14);
    sViewsWithIds.put(R.id.stock_new_icon, 15);
    sViewsWithIds.put(R.id.stock_up_icon, 16);
    sViewsWithIds.put(R.id.stock_down_icon, 17);
    sViewsWithIds.put(R.id.stock_num, 18);
    sViewsWithIds.put(R.id.guideline35, 19);
    sViewsWithIds.put(R.id.guideline36, 20);
    sViewsWithIds.put(R.id.guideline56, 21);
    sViewsWithIds.put(R.id.guideline9, 22);
    sViewsWithIds.put(R.id.guideline32, 23);
    sViewsWithIds.put(R.id.guideline34, 24);
  }
  /**
   * The root ConstraintLayout, taken from slot 0 of the bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HotSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and stores each view whose id is in sViewsWithIds at that id's
    // index, so the walk is not repeated for every field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private HotSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the index order. For example,
    // guideline32 comes first and reads bindings[23], because R.id.guideline32 was put at 23. The
    // 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings has already read the root's tag, so it is cleared here. setRootTag then links
    // root to this binding so the binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away so the first scheduled pass runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used, because there are no variables whose changes would need bits
        // of their own.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed. The lock matches the one used wherever the
        // flags are written.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never marks this binding dirty.
    return false;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   * invalidateAll in the constructor then narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
