/*
 * Declares the bound fields and factory methods for the item_article_releated_stock layout, built
 * on the data-binding library rather than plain view binding. The class is abstract: a subclass
 * supplied at runtime by the library implements setViewModel and copies values from the
 * ArticleRelatedStockDisplayModel into the views. Each inflate and bind overload ends in the
 * library's inflateInternal or bind, passing this layout's id and either a given binding component
 * or the default one.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleRelatedStockDisplayModel;
import com.dorvarix.news.R;

public abstract class ItemArticleReleatedStockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView relatedStockPercentage;

  @NonNull
  public final AppCompatTextView tvRelatedStockNominal;

  @NonNull
  public final AppCompatTextView tvRelatedStockNumber;

  @NonNull
  public final AppCompatTextView tvRelatedStockTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Current model for the row, null until setViewModel is called; the subclass's setter writes it,
   * and getViewModel reads it back.
   */
  @Bindable
  protected ArticleRelatedStockDisplayModel mViewModel;

  /**
   * Forwards the binding component, root and count of observed local fields to ViewDataBinding;
   * the view references are supplied by the library when it builds the subclass.
   */
  protected ItemArticleReleatedStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView relatedStockPercentage,
      AppCompatTextView tvRelatedStockNominal, AppCompatTextView tvRelatedStockNumber,
      AppCompatTextView tvRelatedStockTitle, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relatedStockPercentage = relatedStockPercentage;
    this.tvRelatedStockNominal = tvRelatedStockNominal;
    this.tvRelatedStockNumber = tvRelatedStockNumber;
    this.tvRelatedStockTitle = tvRelatedStockTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and arranges for the bound
   * views to refresh from it; null is accepted.
   */
  public abstract void setViewModel(@Nullable ArticleRelatedStockDisplayModel viewModel);

  @Nullable
  public ArticleRelatedStockDisplayModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemArticleReleatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReleatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_article_releated_stock and returns the binding for its root;
    // unlike the view-binding classes, attachToRoot is passed straight through to the inflater.
    return ViewDataBinding.<ItemArticleReleatedStockBinding>inflateInternal(inflater, R.layout.item_article_releated_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleReleatedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleReleatedStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleReleatedStockBinding>inflateInternal(inflater, R.layout.item_article_releated_stock, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ItemArticleReleatedStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleReleatedStockBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Delegates to ViewDataBinding's bind with this layout's id and casts the result; the view
    // must come from item_article_releated_stock for the library to return this binding type.
    return (ItemArticleReleatedStockBinding)bind(component, view, R.layout.item_article_releated_stock);
  }
}
