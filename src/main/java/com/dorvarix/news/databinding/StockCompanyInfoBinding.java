/*
 * Wraps the stock_company_info layout so callers get typed references to its views instead of
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required child, stops at the first one that is absent and throws naming it; otherwise
 * it passes every view to the private constructor. The resulting object holds these references in
 * final fields, and getRoot returns the same LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockCompanyInfoBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to LinearLayout, so the
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boardMembersChi;

  @NonNull
  public final TextView businessNature;

  @NonNull
  public final TextView chairmanNameChi;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child, so
   * changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout companyInfoLayout;

  @NonNull
  public final ConstraintLayout followBtn;

  @NonNull
  public final TextView followBtnText;

  @NonNull
  public final TextView majorBusiness;

  @NonNull
  public final TextView stockChangeIcon;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView stockPercentChange;

  @NonNull
  public final TextView stockPrice;

  @NonNull
  public final TextView stockPriceChange;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView59;

  /**
   * Private, so instances come only from bind, which has already checked that every looked-up
   * argument is non-null.
   */
  private StockCompanyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView boardMembersChi, @NonNull TextView businessNature,
      @NonNull TextView chairmanNameChi, @NonNull LinearLayout companyInfoLayout,
      @NonNull ConstraintLayout followBtn, @NonNull TextView followBtnText,
      @NonNull TextView majorBusiness, @NonNull TextView stockChangeIcon,
      @NonNull TextView stockCode, @NonNull LinearLayout stockLayout, @NonNull TextView stockName,
      @NonNull TextView stockPercentChange, @NonNull TextView stockPrice,
      @NonNull TextView stockPriceChange, @NonNull TextView textView32, @NonNull TextView textView44,
      @NonNull TextView textView50, @NonNull TextView textView57, @NonNull TextView textView59) {
    this.rootView = rootView;
    this.boardMembersChi = boardMembersChi;
    this.businessNature = businessNature;
    this.chairmanNameChi = chairmanNameChi;
    this.companyInfoLayout = companyInfoLayout;
    this.followBtn = followBtn;
    this.followBtnText = followBtnText;
    this.majorBusiness = majorBusiness;
    this.stockChangeIcon = stockChangeIcon;
    this.stockCode = stockCode;
    this.stockLayout = stockLayout;
    this.stockName = stockName;
    this.stockPercentChange = stockPercentChange;
    this.stockPrice = stockPrice;
    this.stockPriceChange = stockPriceChange;
    this.textView32 = textView32;
    this.textView44 = textView44;
    this.textView50 = textView50;
    this.textView57 = textView57;
    this.textView59 = textView59;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the inflated root gets no layout params built from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static StockCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while attachToParent is false lets the inflater build the root's layout
   * params from that parent without adding it; with attachToParent true, parent must not be null
   * or addView fails.
   */
  @NonNull
  public static StockCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because bind needs the layout's own root; had the inflater
    // attached it, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.stock_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, for example a root inflated elsewhere;
   * lookups go in a fixed order and stop at the first miss.
   */
  @NonNull
  public static StockCompanyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // throw, with id still holding the last id tried. For example, if boardMembersChi and
    // businessNature are found but chairmanNameChi is not, id ends as R.id.chairmanNameChi.
    missingId: {
      id = R.id.boardMembersChi;
      TextView boardMembersChi = ViewBindings.findChildViewById(rootView, id);
      if (boardMembersChi == null) {
        break missingId;
      }

      id = R.id.businessNature;
      TextView businessNature = ViewBindings.findChildViewById(rootView, id);
      if (businessNature == null) {
        break missingId;
      }

      id = R.id.chairmanNameChi;
      TextView chairmanNameChi = ViewBindings.findChildViewById(rootView, id);
      if (chairmanNameChi == null) {
        break missingId;
      }

      // No lookup or null check: the root itself fills this field, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout companyInfoLayout = (LinearLayout) rootView;

      id = R.id.follow_btn;
      ConstraintLayout followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_btn_text;
      TextView followBtnText = ViewBindings.findChildViewById(rootView, id);
      if (followBtnText == null) {
        break missingId;
      }

      id = R.id.majorBusiness;
      TextView majorBusiness = ViewBindings.findChildViewById(rootView, id);
      if (majorBusiness == null) {
        break missingId;
      }

      id = R.id.stock_change_icon;
      TextView stockChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeIcon == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_layout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stock_percent_change;
      TextView stockPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (stockPercentChange == null) {
        break missingId;
      }

      id = R.id.stock_price;
      TextView stockPrice = ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_price_change;
      TextView stockPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceChange == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      // Reached only when all eighteen searched views were found; the root is cast again to fill
      // rootView.
      return new StockCompanyInfoBinding((LinearLayout) rootView, boardMembersChi, businessNature,
          chairmanNameChi, companyInfoLayout, followBtn, followBtnText, majorBusiness,
          stockChangeIcon, stockCode, stockLayout, stockName, stockPercentChange, stockPrice,
          stockPriceChange, textView32, textView44, textView50, textView57, textView59);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout that lacks one of these ids
    // fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
