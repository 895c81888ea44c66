/*
 * Binds the hk_fg_foreign_exchange layout: two guidelines, a header layout and a RecyclerView
 * inside a ConstraintLayout root. Callers get an instance through inflate or bind. bind searches
 * for each child in a fixed order and either returns a binding with all four set or throws, naming
 * the first view that is missing. The fields are final and set once in the private constructor,
 * which only bind calls.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HkFgForeignExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines count as required children like any other view. A layout variant that drops one
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline60;

  @NonNull
  public final ConstraintLayout hkFgForeignHeader;

  @NonNull
  public final RecyclerView hkFgForeignRecyclerview;

  private HkFgForeignExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline58, @NonNull Guideline guideline60,
      @NonNull ConstraintLayout hkFgForeignHeader, @NonNull RecyclerView hkFgForeignRecyclerview) {
    this.rootView = rootView;
    this.guideline58 = guideline58;
    this.guideline60 = guideline60;
    this.hkFgForeignHeader = hkFgForeignHeader;
    this.hkFgForeignRecyclerview = hkFgForeignRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HkFgForeignExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HkFgForeignExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params. The optional
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hk_fg_foreign_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HkFgForeignExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order guideline58, guideline60, header, then list, and the earliest
    // missing one is reported. For example, with only the list absent, id ends as the list ID and
    // the message names hk_fg_foreign_recyclerview.
    missingId: {
      Guideline guideline58 = ViewBindings.findChildViewById(rootView, R.id.guideline58);
      if (guideline58 == null) {
        id = R.id.guideline58;
        break missingId;
      }

      Guideline guideline60 = ViewBindings.findChildViewById(rootView, R.id.guideline60);
      if (guideline60 == null) {
        id = R.id.guideline60;
        break missingId;
      }

      ConstraintLayout hkFgForeignHeader =
          ViewBindings.findChildViewById(rootView, R.id.hk_fg_foreign_header);
      if (hkFgForeignHeader == null) {
        id = R.id.hk_fg_foreign_header;
        break missingId;
      }

      RecyclerView hkFgForeignRecyclerview =
          ViewBindings.findChildViewById(rootView, R.id.hk_fg_foreign_recyclerview);
      if (hkFgForeignRecyclerview == null) {
        id = R.id.hk_fg_foreign_recyclerview;
        break missingId;
      }

      // The root cast happens only here. A root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new HkFgForeignExchangeBinding((ConstraintLayout) rootView, guideline58, guideline60,
          hkFgForeignHeader, hkFgForeignRecyclerview);
    }
    // getResourceName yields the package:id/entry form, so the message points to the exact ID that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
