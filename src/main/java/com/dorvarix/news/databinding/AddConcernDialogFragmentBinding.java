/*
 * Binds the add-concern dialog layout, whose root is a RelativeLayout, to typed fields for its
 * card, layout, label and plain view children. Both inflate overloads funnel into bind, which
 * resolves every child by id in a fixed order and builds the binding only when all lookups
 * succeed. The first absent view ends the search with a NullPointerException naming that id, so
 * the ids after it are never checked. The resulting fields are final and non-null for the life of
 * the binding.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class AddConcernDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout plateNewLayout;

  @NonNull
  public final TextView plateNewName;

  @NonNull
  public final LinearLayout stockNewLayout;

  @NonNull
  public final TextView stockNewName;

  @NonNull
  public final View view1;

  private AddConcernDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cancel, @NonNull LinearLayout cancelLayout, @NonNull TextView cancelName,
      @NonNull CardView cvItem, @NonNull LinearLayout plateNewLayout,
      @NonNull TextView plateNewName, @NonNull LinearLayout stockNewLayout,
      @NonNull TextView stockNewName, @NonNull View view1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.cancelName = cancelName;
    this.cvItem = cvItem;
    this.plateNewLayout = plateNewLayout;
    this.plateNewName = plateNewName;
    this.stockNewLayout = stockNewLayout;
    this.stockNewName = stockNewName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddConcernDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddConcernDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater see the container without
    // adding to it; attachment happens only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_concern_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddConcernDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Check order decides the error message: if cancel and cvItem were both absent, the
      // exception names cancel because it is looked up first.
      id = R.id.cancel;
      CardView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelName;
      TextView cancelName = rootView.findViewById(id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cv_item;
      // Assigning to a typed local casts findViewById's generic result, so a view of a different
      // class under this id throws ClassCastException rather than breaking to the error.
      CardView cvItem = rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.plateNewLayout;
      LinearLayout plateNewLayout = rootView.findViewById(id);
      if (plateNewLayout == null) {
        break missingId;
      }

      id = R.id.plateNewName;
      TextView plateNewName = rootView.findViewById(id);
      if (plateNewName == null) {
        break missingId;
      }

      id = R.id.stockNewLayout;
      LinearLayout stockNewLayout = rootView.findViewById(id);
      if (stockNewLayout == null) {
        break missingId;
      }

      id = R.id.stockNewName;
      TextView stockNewName = rootView.findViewById(id);
      if (stockNewName == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, this lookup accepts a widget of any class under the view1 id, so only
      // its absence can fail.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; a child or a wrapper view passed to bind fails
      // this cast.
      return new AddConcernDialogFragmentBinding((RelativeLayout) rootView, cancel, cancelLayout,
          cancelName, cvItem, plateNewLayout, plateNewName, stockNewLayout, stockNewName, view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing cvItem
    // is reported under its cv_item entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
