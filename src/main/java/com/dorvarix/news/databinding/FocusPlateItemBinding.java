/*
 * Binds the focus_plate_item layout, whose CardView root is exposed twice: through getRoot and as
 * the cvItem field, the same object. inflate builds the tree and passes its root to bind, which
 * looks up add_to_concern, plate and plate_name below the root. It throws naming the first id it
 * cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * A view binding class for the layout file <code>focus_plate_item.xml</code>.
 */
public final class FocusPlateItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FancyButton addToConcern;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView plateName;

  private FocusPlateItemBinding(@NonNull CardView rootView, @NonNull FancyButton addToConcern,
      @NonNull CardView cvItem, @NonNull TextView plate, @NonNull TextView plateName) {
    this.rootView = rootView;
    this.addToConcern = addToConcern;
    this.cvItem = cvItem;
    this.plate = plate;
    this.plateName = plateName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusPlateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusPlateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so bind receives this layout's root rather than the
    // parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.focus_plate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusPlateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when add_to_concern and a later view are both missing, only
      // add_to_concern is named.
      id = R.id.add_to_concern;
      FancyButton addToConcern = ViewBindings.findChildViewById(rootView, id);
      if (addToConcern == null) {
        break missingId;
      }

      // The root card itself is the cv_item view.
      CardView cvItem = (CardView) rootView;

      // By now the root has already been cast to CardView, so a root of another type fails with
      // ClassCastException, never with the missing-view message.
      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.plate_name;
      TextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      return new FocusPlateItemBinding((CardView) rootView, addToConcern, cvItem, plate, plateName);
    }
    // id holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
