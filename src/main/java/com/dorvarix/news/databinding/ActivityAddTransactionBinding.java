/*
 * Wraps the inflated add-transaction layout. inflate builds the view tree, then bind looks up the
 * header child by id and hands it to HeaderBinding.bind. If the header is missing, bind throws a
 * NullPointerException naming the resource, so a caller gets either a complete binding or none.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * View binding for R.layout.activity_add_transaction. The screen reads its other views
 * with findViewById; only the header is held here.
 */
public final class ActivityAddTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBinding addTransHeader;

  private ActivityAddTransactionBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding addTransHeader) {
    this.rootView = rootView;
    this.addTransHeader = addTransHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent.
    // The addView call below then does the actual attaching.
    View root = inflater.inflate(R.layout.activity_add_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_trans_header;
      View addTransHeader = ViewBindings.findChildViewById(rootView, id);
      if (addTransHeader == null) {
        break missingId;
      }
      HeaderBinding binding_addTransHeader = HeaderBinding.bind(addTransHeader);

      // This cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ActivityAddTransactionBinding((LinearLayout) rootView, binding_addTransHeader);
    }
    // Reached only through the break, with id still holding the id that was not found. The name
    // has the form package:id/add_trans_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
