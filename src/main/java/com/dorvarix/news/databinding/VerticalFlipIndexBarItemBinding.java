/*
 * Exposes the five TextViews of the vertical_flip_index_bar_item layout as typed fields, plus its
 * RelativeLayout root for getRoot. Both inflate overloads create the row and hand it to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all five are found.
 * Otherwise it throws with the missing id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class VerticalFlipIndexBarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indexChange;

  @NonNull
  public final TextView indexName;

  @NonNull
  public final TextView indexNominal;

  @NonNull
  public final TextView indexPercentChange;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private VerticalFlipIndexBarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView indexChange, @NonNull TextView indexName,
      @NonNull TextView indexNominal, @NonNull TextView indexPercentChange,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.indexChange = indexChange;
    this.indexName = indexName;
    this.indexNominal = indexNominal;
    this.indexPercentChange = indexPercentChange;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalFlipIndexBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalFlipIndexBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater only uses parent for layout params.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.vertical_flip_index_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalFlipIndexBarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order and stop at the first absent view. For example, if
    // index_change is found but index_name is not, id equals R.id.index_name when the break runs,
    // and the message names index_name.
    missingId: {
      id = R.id.index_change;
      TextView indexChange = ViewBindings.findChildViewById(rootView, id);
      if (indexChange == null) {
        break missingId;
      }

      id = R.id.index_name;
      TextView indexName = ViewBindings.findChildViewById(rootView, id);
      if (indexName == null) {
        break missingId;
      }

      id = R.id.index_nominal;
      TextView indexNominal = ViewBindings.findChildViewById(rootView, id);
      if (indexNominal == null) {
        break missingId;
      }

      id = R.id.index_percentChange;
      TextView indexPercentChange = ViewBindings.findChildViewById(rootView, id);
      if (indexPercentChange == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new VerticalFlipIndexBarItemBinding((RelativeLayout) rootView, indexChange, indexName,
          indexNominal, indexPercentChange, time);
    }
    // Turns the recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
