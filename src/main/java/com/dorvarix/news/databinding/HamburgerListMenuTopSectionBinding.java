/*
 * View binding for the top section of the hamburger menu: a LinearLayout root with four
 * ImageViews. bind looks up the four icons by id, one after another, and builds the binding only
 * when all four exist. The inflate overloads just create the view and pass it to bind.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HamburgerListMenuTopSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buIcon1;

  @NonNull
  public final ImageView buIcon2;

  @NonNull
  public final ImageView buIcon3;

  @NonNull
  public final ImageView buIcon4;

  private HamburgerListMenuTopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buIcon1, @NonNull ImageView buIcon2, @NonNull ImageView buIcon3,
      @NonNull ImageView buIcon4) {
    this.rootView = rootView;
    this.buIcon1 = buIcon1;
    this.buIcon2 = buIcon2;
    this.buIcon3 = buIcon3;
    this.buIcon4 = buIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HamburgerListMenuTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HamburgerListMenuTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hamburger_list_menu_top_section, parent, false);
    // Adding the view after inflation keeps bind as the single place that checks the view tree,
    // whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HamburgerListMenuTopSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order only affects the message. If icons 2 and 4 are both absent, id is bu_icon_2 at
    // the break, so only that one is reported.
    missingId: {
      id = R.id.bu_icon_1;
      ImageView buIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (buIcon1 == null) {
        break missingId;
      }

      id = R.id.bu_icon_2;
      ImageView buIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (buIcon2 == null) {
        break missingId;
      }

      id = R.id.bu_icon_3;
      ImageView buIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (buIcon3 == null) {
        break missingId;
      }

      id = R.id.bu_icon_4;
      ImageView buIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (buIcon4 == null) {
        break missingId;
      }

      // The fields are final and set here once, so the binding always refers to the views found at
      // bind time.
      return new HamburgerListMenuTopSectionBinding((LinearLayout) rootView, buIcon1, buIcon2,
          buIcon3, buIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
