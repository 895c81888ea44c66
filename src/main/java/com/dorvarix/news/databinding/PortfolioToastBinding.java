/*
 * Declares the view fields and the inflate and bind entry points for the data-binding form of the
 * portfolio_toast layout. The class is abstract. inflateInternal and bind return the concrete
 * instance that the data binding library maps to R.layout.portfolio_toast. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so the deprecated overloads carry
 * out every call.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvarix.news.R;

public abstract class PortfolioToastBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout toastLayoutDialog;

  @NonNull
  public final ConstraintLayout toastLayoutRoot;

  /**
   * Protected, for the concrete subclass. _localFieldCount is passed through to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  protected PortfolioToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView textContent, TextView textTitle, LinearLayout toastLayoutDialog,
      ConstraintLayout toastLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.toastLayoutDialog = toastLayoutDialog;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  /**
   * Attaching is left to inflateInternal, which passes attachToRoot on to the inflater; no
   * separate addView step happens here.
   */
  @NonNull
  public static PortfolioToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortfolioToastBinding>inflateInternal(inflater, R.layout.portfolio_toast, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PortfolioToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PortfolioToastBinding>inflateInternal(inflater, R.layout.portfolio_toast, null, false, component);
  }

  public static PortfolioToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortfolioToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from portfolio_toast, since bind looks up the
    // binding type registered for that layout id.
    return (PortfolioToastBinding)bind(component, view, R.layout.portfolio_toast);
  }
}
