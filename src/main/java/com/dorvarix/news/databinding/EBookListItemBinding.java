/*
 * Declares the typed data-binding handle for the e_book_list_item layout, exposing five views as
 * final fields, among them a FancyButton and an ImageView. The class is abstract, so callers never
 * construct it directly. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, keyed by R.layout.e_book_list_item, and those calls return the
 * instance. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated Object-typed variants.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class EBookListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookCate;

  @NonNull
  public final FancyButton btnText;

  @NonNull
  public final LinearLayout circleBtn;

  @NonNull
  public final ImageView eBookImg;

  @NonNull
  public final TextView iconText;

  protected EBookListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookCate, FancyButton btnText, LinearLayout circleBtn, ImageView eBookImg,
      TextView iconText) {
    // The binding component, root view and local field count go straight to ViewDataBinding; the
    // five view references are then held only by this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCate = bookCate;
    this.btnText = btnText;
    this.circleBtn = circleBtn;
    this.eBookImg = eBookImg;
    this.iconText = iconText;
  }

  @NonNull
  public static EBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static EBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data-binding library inflate e_book_list_item and return its
    // binding; root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<EBookListItemBinding>inflateInternal(inflater, R.layout.e_book_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  @NonNull
  public static EBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<EBookListItemBinding>inflateInternal(inflater, R.layout.e_book_list_item, null, false, component);
  }

  public static EBookListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   */
  @Deprecated
  public static EBookListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view, and the cast narrows the
    // ViewDataBinding result to this type.
    return (EBookListItemBinding)bind(component, view, R.layout.e_book_list_item);
  }
}
