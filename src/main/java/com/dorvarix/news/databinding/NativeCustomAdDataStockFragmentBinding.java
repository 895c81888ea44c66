/*
 * Binds the stock ad card layout by looking up its button, message, title and divider line under
 * the root and keeping direct references to them. Both inflate overloads build the view tree and
 * finish in bind. bind throws a NullPointerException naming the first required view it cannot
 * find, so a returned binding always has all four fields set.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class NativeCustomAdDataStockFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FancyButton buttonText;

  @NonNull
  public final TextView simpleMessage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vHorizontalLine;

  private NativeCustomAdDataStockFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton buttonText, @NonNull TextView simpleMessage, @NonNull TextView title,
      @NonNull View vHorizontalLine) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.simpleMessage = simpleMessage;
    this.title = title;
    this.vHorizontalLine = vHorizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCustomAdDataStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCustomAdDataStockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_custom_ad_data_stock_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCustomAdDataStockFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each lookup, so a break carries the id of the view that was absent
    // out to the error message below.
    missingId: {
      id = R.id.buttonText;
      // The lookup's result type follows the variable it is assigned to. If the view with this id
      // is not a FancyButton, the assignment throws ClassCastException.
      FancyButton buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.simpleMessage;
      TextView simpleMessage = ViewBindings.findChildViewById(rootView, id);
      if (simpleMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider is bound as a plain View, so a view of any type with this id is accepted.
      id = R.id.v_horizontal_line;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // even when all four children were found.
      return new NativeCustomAdDataStockFragmentBinding((ConstraintLayout) rootView, buttonText,
          simpleMessage, title, vHorizontalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
