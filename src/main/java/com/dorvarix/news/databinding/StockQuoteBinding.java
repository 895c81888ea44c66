/*
 * Exposes the views of the stock_quote layout as typed final fields, plus stockInfoLayout, which
 * holds a StockMainBinding rather than a view. Static inflate and bind factories are provided. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.stock_quote to ViewDataBinding.inflateInternal or
 * bind. Because the class is abstract, a concrete subclass sets every field once, through the
 * protected constructor.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public abstract class StockQuoteBinding extends ViewDataBinding {
  /**
   * Typed as EditTextBackEvent rather than as a framework widget, so that class's own methods can
   * be called without a cast.
   */
  @NonNull
  public final EditTextBackEvent code;

  @NonNull
  public final TextView firstIcon;

  /**
   * A FancyButton from the mehdi.sakout.fancybuttons library.
   */
  @NonNull
  public final FancyButton goToPlate;

  /**
   * Guideline is a ConstraintLayout helper that positions constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final TextView icAddToStockBtn;

  @NonNull
  public final TextView icMoreBtn;

  @NonNull
  public final TextView icShareBtn;

  @NonNull
  public final AppCompatImageView ivHsiIndexIcon;

  @NonNull
  public final AppCompatImageView ivTechIndexIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llActionBtns;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final TextView percentChange;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView secondIcon;

  /**
   * Holds another layout's binding object, not a view. Its views are reached through that
   * binding's fields, and its root through getRoot().
   */
  @NonNull
  public final StockMainBinding stockInfoLayout;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockSuspensionLabel;

  @NonNull
  public final TextView tvToStock;

  @NonNull
  public final TextView upDownArrow;

  /**
   * Views are matched by position. Several TextView parameters sit next to each other, so a wrong
   * order still compiles but binds the wrong views. The stockInfoLayout binding is passed in
   * already built.
   */
  protected StockQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextBackEvent code, TextView firstIcon, FancyButton goToPlate, Guideline guideline40,
      TextView icAddToStockBtn, TextView icMoreBtn, TextView icShareBtn,
      AppCompatImageView ivHsiIndexIcon, AppCompatImageView ivTechIndexIcon, View line,
      LinearLayout llActionBtns, TextView name, TextView nominal, TextView percentChange,
      ConstraintLayout priceLayout, LinearLayout rightContainer, ConstraintLayout rootLayout,
      TextView secondIcon, StockMainBinding stockInfoLayout, LinearLayout stockLayout,
      TextView stockSuspensionLabel, TextView tvToStock, TextView upDownArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.firstIcon = firstIcon;
    this.goToPlate = goToPlate;
    this.guideline40 = guideline40;
    this.icAddToStockBtn = icAddToStockBtn;
    this.icMoreBtn = icMoreBtn;
    this.icShareBtn = icShareBtn;
    this.ivHsiIndexIcon = ivHsiIndexIcon;
    this.ivTechIndexIcon = ivTechIndexIcon;
    this.line = line;
    this.llActionBtns = llActionBtns;
    this.name = name;
    this.nominal = nominal;
    this.percentChange = percentChange;
    this.priceLayout = priceLayout;
    this.rightContainer = rightContainer;
    this.rootLayout = rootLayout;
    this.secondIcon = secondIcon;
    this.stockInfoLayout = stockInfoLayout;
    this.stockLayout = stockLayout;
    this.stockSuspensionLabel = stockSuspensionLabel;
    this.tvToStock = tvToStock;
    this.upDownArrow = upDownArrow;
  }

  @NonNull
  public static StockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater.inflate
    // semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded unchanged to inflateInternal together with the layout id.
    return ViewDataBinding.<StockQuoteBinding>inflateInternal(inflater, R.layout.stock_quote, root, attachToRoot, component);
  }

  @NonNull
  public static StockQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a parent and must
    // be added by the caller.
    return ViewDataBinding.<StockQuoteBinding>inflateInternal(inflater, R.layout.stock_quote, null, false, component);
  }

  public static StockQuoteBinding bind(@NonNull View view) {
    // Binds to a view already inflated from stock_quote instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type. The cast relies on the view having come from
    // stock_quote.
    return (StockQuoteBinding)bind(component, view, R.layout.stock_quote);
  }
}
