/*
 * Binds the six required children of the home_tab_layout_specific_tab layout, rooted in a
 * ConstraintLayout, to typed fields. Callers either inflate the layout or pass an existing tree to
 * bind. bind looks up each id in turn and either builds the binding or throws, naming the first id
 * not found. homeTabRedDot and selectedIndicator are held as plain View.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HomeTabLayoutSpecificTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hamburgerMenuIcon;

  @NonNull
  public final ImageView homeTabIcon;

  /**
   * Declared as View, so any view class under home_tab_red_dot passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View homeTabRedDot;

  @NonNull
  public final TextView homeTabText;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Plain View like homeTabRedDot, so bind only requires a view with this id to exist.
   */
  @NonNull
  public final View selectedIndicator;

  /**
   * Reached only from bind, with every argument already checked for null.
   */
  private HomeTabLayoutSpecificTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hamburgerMenuIcon, @NonNull ImageView homeTabIcon,
      @NonNull View homeTabRedDot, @NonNull TextView homeTabText, @NonNull LinearLayout llIcon,
      @NonNull View selectedIndicator) {
    this.rootView = rootView;
    this.hamburgerMenuIcon = hamburgerMenuIcon;
    this.homeTabIcon = homeTabIcon;
    this.homeTabRedDot = homeTabRedDot;
    this.homeTabText = homeTabText;
    this.llIcon = llIcon;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabLayoutSpecificTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabLayoutSpecificTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the tab's own root; attaching, if asked,
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.home_tab_layout_specific_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabLayoutSpecificTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If hamburgerMenuIcon and home_tab_icon are found but home_tab_red_dot is missing, the break
    // leaves id as R.id.home_tab_red_dot, and the exception names it.
    missingId: {
      id = R.id.hamburgerMenuIcon;
      TextView hamburgerMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerMenuIcon == null) {
        break missingId;
      }

      // Underscored ids such as home_tab_icon map to camel-case fields; renaming an id in the
      // layout changes which R.id constant this line needs.
      id = R.id.home_tab_icon;
      ImageView homeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIcon == null) {
        break missingId;
      }

      id = R.id.home_tab_red_dot;
      View homeTabRedDot = ViewBindings.findChildViewById(rootView, id);
      if (homeTabRedDot == null) {
        break missingId;
      }

      id = R.id.home_tab_text;
      TextView homeTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabText == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the type getRoot returns.
      return new HomeTabLayoutSpecificTabBinding((ConstraintLayout) rootView, hamburgerMenuIcon,
          homeTabIcon, homeTabRedDot, homeTabText, llIcon, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several children are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
