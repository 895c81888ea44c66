/*
 * Wraps a footer layout whose ConstraintLayout root holds one required TextView. inflate inflates
 * the layout detached, optionally adds the root to the parent, and passes it to bind. bind fails
 * with a NullPointerException naming the ID if that TextView is absent.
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

import com.dorvarix.news.R;

public final class MissingListingItemFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransactionRecordsLimit;

  private MissingListingItemFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTransactionRecordsLimit) {
    this.rootView = rootView;
    this.tvTransactionRecordsLimit = tvTransactionRecordsLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingListingItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingListingItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.missing_listing_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingListingItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the throw with id still set.
    missingId: {
      id = R.id.tv_transaction_records_limit;
      TextView tvTransactionRecordsLimit = (TextView) rootView.findViewById(id);
      if (tvTransactionRecordsLimit == null) {
        break missingId;
      }

      // rootView is cast, so a root of another type throws ClassCastException.
      return new MissingListingItemFooterBinding((ConstraintLayout) rootView,
          tvTransactionRecordsLimit);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
