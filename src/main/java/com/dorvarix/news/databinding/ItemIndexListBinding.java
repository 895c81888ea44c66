package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.IndexListDisplayModel;
import com.dorvarix.news.R;

/**
 * This class holds all View Bindings for layout: {@link R.layout#item_index_list}
 */
public abstract class ItemIndexListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIndexIcon;

  @NonNull
  public final AppCompatTextView tvIndexName;

  @NonNull
  public final AppCompatTextView tvRightArrow;

  // variables
  @Nullable
  @Bindable
  protected IndexListDisplayModel mViewModel;

  /**
   * tvIndexName and tvRightArrow share a type, so swapping those arguments compiles without error
   * but wires each field to the other view.
   */
  protected ItemIndexListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatImageView ivIndexIcon,
      @NonNull AppCompatTextView tvIndexName, @NonNull AppCompatTextView tvRightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndexIcon = ivIndexIcon;
    this.tvIndexName = tvIndexName;
    this.tvRightArrow = tvRightArrow;
  }

  // variable setters
  public abstract void setViewModel(@Nullable IndexListDisplayModel viewModel);

  /**
   * Returns the model last passed to setViewModel; null until one is set or after null is set.
   */
  @Nullable
  public IndexListDisplayModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemIndexListBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be null.
    return ItemIndexListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemIndexListBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object bindingComponent) {
    // A null parent means the root's layout_* attributes are dropped; the caller supplies layout
    // params when adding it.
    return (ItemIndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_list, null, false,
        bindingComponent);
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemIndexListBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload with the default component; attaching only happens when
    // parent is non-null and attachToParent is true.
    return ItemIndexListBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy represented by this binding class.
   * Use ItemIndexListBinding#getRoot() to get the parent View associated with all the Views.
   *
   * @param inflater : the LayoutInflater used to inflate the layout.
   * @param parent : parent ViewGroup.
   * @param attachToParent
   * @param bindingComponent : The binding component registered by the application.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If parent is null, attachToParent is ignored and the root comes back unattached.
    return (ItemIndexListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_index_list, parent,
        attachToParent, bindingComponent);
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @NonNull
  public static ItemIndexListBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must be the root of item_index_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the particular View with the layout.
   *
   * @param view View associated with this layout.
   *
   * @return Instance of current ViewBinding associated with this layout.
   */
  @Deprecated
  @NonNull
  public static ItemIndexListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup is keyed by item_index_list, so a view from another layout does not yield this
    // binding.
    return (ItemIndexListBinding)bind(bindingComponent, view, R.layout.item_index_list);
  }
}
