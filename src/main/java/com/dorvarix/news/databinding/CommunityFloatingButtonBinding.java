/*
 * Gives typed access to the views of the community_floating_button layout: a CardView root holding
 * a second CardView, a MaterialCardView, an ImageView and two TextViews. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and then pass the
 * root to bind. Callers that already have the inflated view can call bind directly. bind resolves
 * every child by id and throws on the first one it cannot find, so any binding it returns has
 * every public field set.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class CommunityFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final MaterialCardView iconCardView;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView93;

  private CommunityFloatingButtonBinding(@NonNull CardView rootView, @NonNull CardView cardView6,
      @NonNull MaterialCardView iconCardView, @NonNull ImageView ivProfileIcon,
      @NonNull TextView textView91, @NonNull TextView textView93) {
    this.rootView = rootView;
    this.cardView6 = cardView6;
    this.iconCardView = iconCardView;
    this.ivProfileIcon = ivProfileIcon;
    this.textView91 = textView91;
    this.textView93 = textView93;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the CardView root rather than
    // parent, and bind receives the view it expects; parent still supplies layout params when it
    // is non-null.
    View root = inflater.inflate(R.layout.community_floating_button, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFloatingButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so the code after the block can name it; the return inside is reached only when all five
    // children were found.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.icon_card_view;
      MaterialCardView iconCardView = ViewBindings.findChildViewById(rootView, id);
      if (iconCardView == null) {
        break missingId;
      }

      id = R.id.ivProfileIcon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding any view whose class is not CardView throws
      // ClassCastException.
      return new CommunityFloatingButtonBinding((CardView) rootView, cardView6, iconCardView,
          ivProfileIcon, textView91, textView93);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // "id/icon_card_view", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
