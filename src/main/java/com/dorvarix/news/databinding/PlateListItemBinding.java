/*
 * Binds the plate_list_item layout, a LinearLayout root with one required TextView, sectorName.
 * inflate creates the layout and passes its root to bind, which finds sectorName by id and throws
 * NullPointerException naming the id when it is absent.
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

public final class PlateListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectorName;

  private PlateListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sectorName) {
    this.rootView = rootView;
    this.sectorName = sectorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root rather than parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.plate_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateListItemBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in return, so the lines after it run only through break, after id has been
    // set.
    missingId: {
      id = R.id.sectorName;
      TextView sectorName = ViewBindings.findChildViewById(rootView, id);
      if (sectorName == null) {
        break missingId;
      }

      // rootView is cast only after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PlateListItemBinding((LinearLayout) rootView, sectorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
