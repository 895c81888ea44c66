/*
 * Data binding for the item_short_selling layout. It holds typed references to the row's views:
 * four value text views, four title text views, four guidelines, a group and a background view. It
 * also holds the display model that supplies the values. A subclass implements setViewModel and
 * copies the model's strings into the views. The static factories either inflate the layout or
 * wrap an existing view. Each routes through ViewDataBinding with the default component unless a
 * component is passed in.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemShortSellingBinding extends ViewDataBinding {
  @NonNull
  public final View contentBackGround;

  @NonNull
  public final Guideline glDate;

  @NonNull
  public final Guideline glShortSellingAmount;

  @NonNull
  public final Guideline glShortSellingAmountPercent;

  @NonNull
  public final Guideline glTradingAmount;

  @NonNull
  public final Group groupTitleLayout;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvShortSellingAmount;

  @NonNull
  public final AppCompatTextView tvShortSellingAmountPercent;

  @NonNull
  public final AppCompatTextView tvTitleDate;

  @NonNull
  public final AppCompatTextView tvTitleShortSellingAmount;

  @NonNull
  public final AppCompatTextView tvTitleShortSellingAmountPercent;

  @NonNull
  public final AppCompatTextView tvTitleTradingAmount;

  @NonNull
  public final AppCompatTextView tvTradingAmount;

  /**
   * The model most recently passed to setViewModel, or null. The subclass reads it when bindings
   * execute, so changing it alone does not update the views.
   */
  @Bindable
  protected ShortSellingDisplayModel mViewModel;

  /**
   * The subclass supplies every view already resolved from the hierarchy. _localFieldCount is the
   * number of observable fields the base class tracks; the subclass in this document passes 0.
   */
  protected ItemShortSellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentBackGround, Guideline glDate, Guideline glShortSellingAmount,
      Guideline glShortSellingAmountPercent, Guideline glTradingAmount, Group groupTitleLayout,
      AppCompatTextView tvDate, AppCompatTextView tvShortSellingAmount,
      AppCompatTextView tvShortSellingAmountPercent, AppCompatTextView tvTitleDate,
      AppCompatTextView tvTitleShortSellingAmount,
      AppCompatTextView tvTitleShortSellingAmountPercent,
      AppCompatTextView tvTitleTradingAmount, AppCompatTextView tvTradingAmount) {
    // The base class must be built before the view fields are assigned. It records the root and
    // the component used for later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBackGround = contentBackGround;
    this.glDate = glDate;
    this.glShortSellingAmount = glShortSellingAmount;
    this.glShortSellingAmountPercent = glShortSellingAmountPercent;
    this.glTradingAmount = glTradingAmount;
    this.groupTitleLayout = groupTitleLayout;
    this.tvDate = tvDate;
    this.tvShortSellingAmount = tvShortSellingAmount;
    this.tvShortSellingAmountPercent = tvShortSellingAmountPercent;
    this.tvTitleDate = tvTitleDate;
    this.tvTitleShortSellingAmount = tvTitleShortSellingAmount;
    this.tvTitleShortSellingAmountPercent = tvTitleShortSellingAmountPercent;
    this.tvTitleTradingAmount = tvTitleTradingAmount;
    this.tvTradingAmount = tvTradingAmount;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is allowed and
   * leaves the four value texts empty.
   */
  public abstract void setViewModel(@Nullable ShortSellingDisplayModel ViewModel);

  @Nullable
  public ShortSellingDisplayModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root still shapes the inflated
   * layout's parameters.
   */
  @NonNull
  public static ItemShortSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every root-aware inflate overload ends here, passing the layout id so the base class can build
   * the matching binding.
   */
  @NonNull
  @Deprecated
  public static ItemShortSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortSellingBinding>inflateInternal(inflater, R.layout.item_short_selling, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters.
   */
  @NonNull
  public static ItemShortSellingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the root-aware overload, but with a null parent and no attachment.
    return ViewDataBinding.<ItemShortSellingBinding>inflateInternal(inflater, R.layout.item_short_selling, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_short_selling rather than inflating a new one.
   */
  public static ItemShortSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, since the lookup is keyed by
    // R.layout.item_short_selling.
    return (ItemShortSellingBinding)bind(component, view, R.layout.item_short_selling);
  }
}
