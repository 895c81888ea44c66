/*
 * Binds the spinner_date_item layout, a LinearLayout root with a single required TextView whose id
 * is text; inflate creates the layout and bind throws a NullPointerException naming that id if it
 * is missing.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class SpinnerDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private SpinnerDateItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, so bind
    // below works on the right view.
    View root = inflater.inflate(R.layout.spinner_date_item, parent, false);
    // Setting attachToParent to true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      // Only children of the root are searched, so the root itself cannot serve as this TextView.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the TextView was found, and another root type
      // raises ClassCastException here.
      return new SpinnerDateItemBinding((LinearLayout) rootView, text);
    }
    // Reached only when the text lookup returned null, so id is R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
