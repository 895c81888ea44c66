/*
 * Binds the header_mid layout, whose root is a LinearLayout, to typed references to that root and
 * five child views using the view binding library. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID in a fixed order and creates the
 * binding only if all of them are found; the first missing ID ends the search with a
 * NullPointerException. The root is both returned by getRoot and exposed as headerMidLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class HeaderMidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follower;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView headerImagePlus;

  /**
   * The same object as rootView, because the layout's root carries this ID. It is taken by cast
   * rather than looked up.
   */
  @NonNull
  public final LinearLayout headerMidLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view is
   * present.
   */
  private HeaderMidBinding(@NonNull LinearLayout rootView, @NonNull TextView follower,
      @NonNull AppCompatImageView headerImage, @NonNull AppCompatImageView headerImagePlus,
      @NonNull LinearLayout headerMidLayout, @NonNull TextView headerText,
      @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.follower = follower;
    this.headerImage = headerImage;
    this.headerImagePlus = headerImagePlus;
    this.headerMidLayout = headerMidLayout;
    this.headerText = headerText;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout_ attributes produce no layout params and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params, then adds the view by hand. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_mid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMidBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. When a break leaves the block, id holds the
    // ID that was not found.
    missingId: {
      id = R.id.follower;
      TextView follower = ViewBindings.findChildViewById(rootView, id);
      if (follower == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerImage_plus;
      AppCompatImageView headerImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (headerImagePlus == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own ID would never match.
      // The cast takes the root directly and throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout headerMidLayout = (LinearLayout) rootView;

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // Reached only when all five child lookups have succeeded.
      return new HeaderMidBinding((LinearLayout) rootView, follower, headerImage, headerImagePlus,
          headerMidLayout, headerText, infoIcon);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.dorvarix.news:id/follower".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
