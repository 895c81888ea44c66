/*
 * Holds typed references to the views of the advance_search_dialog layout, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and callers holding an already
 * inflated view can call bind directly. bind looks up all fourteen child views by id before it
 * calls the private constructor. If any child is absent, bind throws before an instance exists, so
 * every public field of a returned binding is non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AdvanceSearchDialogBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only by getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout advanceSearch;

  @NonNull
  public final Spinner authorSearch;

  @NonNull
  public final FancyButton btnAdvanceSearch;

  @NonNull
  public final FancyButton btnReset;

  @NonNull
  public final Spinner channelSearch;

  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final Spinner columnSearch;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final CardView cvItem1;

  @NonNull
  public final CardView cvItem2;

  @NonNull
  public final CardView cvItem3;

  @NonNull
  public final CardView cvItem4;

  @NonNull
  public final EditText stock;

  @NonNull
  public final Spinner timeSearch;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded; the constructor stores the references without checking them.
   */
  private AdvanceSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout advanceSearch, @NonNull Spinner authorSearch,
      @NonNull FancyButton btnAdvanceSearch, @NonNull FancyButton btnReset,
      @NonNull Spinner channelSearch, @NonNull TextView closeIcon, @NonNull Spinner columnSearch,
      @NonNull CardView cvItem, @NonNull CardView cvItem1, @NonNull CardView cvItem2,
      @NonNull CardView cvItem3, @NonNull CardView cvItem4, @NonNull EditText stock,
      @NonNull Spinner timeSearch) {
    this.rootView = rootView;
    this.advanceSearch = advanceSearch;
    this.authorSearch = authorSearch;
    this.btnAdvanceSearch = btnAdvanceSearch;
    this.btnReset = btnReset;
    this.channelSearch = channelSearch;
    this.closeIcon = closeIcon;
    this.columnSearch = columnSearch;
    this.cvItem = cvItem;
    this.cvItem1 = cvItem1;
    this.cvItem2 = cvItem2;
    this.cvItem3 = cvItem3;
    this.cvItem4 = cvItem4;
    this.stock = stock;
    this.timeSearch = timeSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view is not attached anywhere.
   */
  @NonNull
  public static AdvanceSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because attaching would make it return the parent
   * instead of the layout root that bind needs; the parent still supplies layout params, and
   * addView then attaches the view. With attachToParent true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static AdvanceSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advance_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first absent one, so only that view is named in
   * the error. rootView must itself be a RelativeLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static AdvanceSearchDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.advance_search;
      LinearLayout advanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (advanceSearch == null) {
        break missingId;
      }

      id = R.id.authorSearch;
      Spinner authorSearch = ViewBindings.findChildViewById(rootView, id);
      if (authorSearch == null) {
        break missingId;
      }

      id = R.id.btn_advance_search;
      FancyButton btnAdvanceSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanceSearch == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      FancyButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.channelSearch;
      Spinner channelSearch = ViewBindings.findChildViewById(rootView, id);
      if (channelSearch == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.columnSearch;
      Spinner columnSearch = ViewBindings.findChildViewById(rootView, id);
      if (columnSearch == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.cv_item1;
      CardView cvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cvItem1 == null) {
        break missingId;
      }

      id = R.id.cv_item2;
      CardView cvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cvItem2 == null) {
        break missingId;
      }

      id = R.id.cv_item3;
      CardView cvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (cvItem3 == null) {
        break missingId;
      }

      id = R.id.cv_item4;
      CardView cvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (cvItem4 == null) {
        break missingId;
      }

      id = R.id.stock;
      EditText stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.timeSearch;
      Spinner timeSearch = ViewBindings.findChildViewById(rootView, id);
      if (timeSearch == null) {
        break missingId;
      }

      return new AdvanceSearchDialogBinding((RelativeLayout) rootView, advanceSearch, authorSearch,
          btnAdvanceSearch, btnReset, channelSearch, closeIcon, columnSearch, cvItem, cvItem1,
          cvItem2, cvItem3, cvItem4, stock, timeSearch);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as com.dorvarix.news:id/timeSearch, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
