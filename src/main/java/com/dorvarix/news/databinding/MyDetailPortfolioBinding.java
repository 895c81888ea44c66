/*
 * Wraps one inflated copy of the my_detail_portfolio layout and holds a typed reference to twelve
 * child views found by id, plus the root, which is also exposed as portfolioContainer. Callers
 * either use the inflate overloads, which both end in bind, or pass an already inflated root to
 * bind directly. bind looks the views up one by one in a fixed order, and the first one not found
 * ends it with a NullPointerException naming that id. A returned instance therefore has every
 * field set. The root must be a ConstraintLayout, or the cast in bind fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class MyDetailPortfolioBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as portfolioContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final LinearLayout arrowBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout portfolioContainer;

  @NonNull
  public final RecyclerView portfolioRecyclerview;

  @NonNull
  public final TextView subtitleBold;

  @NonNull
  public final TextView subtitleEnd;

  @NonNull
  public final TextView subtitleStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ImageView titleImage;

  private MyDetailPortfolioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrow,
      @NonNull LinearLayout arrowBtn, @NonNull View divider, @NonNull View dividerEnd,
      @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout portfolioContainer,
      @NonNull RecyclerView portfolioRecyclerview, @NonNull TextView subtitleBold,
      @NonNull TextView subtitleEnd, @NonNull TextView subtitleStart, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowBtn = arrowBtn;
    this.divider = divider;
    this.dividerEnd = dividerEnd;
    this.headerContainer = headerContainer;
    this.portfolioContainer = portfolioContainer;
    this.portfolioRecyclerview = portfolioRecyclerview;
    this.subtitleBold = subtitleBold;
    this.subtitleEnd = subtitleEnd;
    this.subtitleStart = subtitleStart;
    this.title = title;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container; the caller must add it to one itself.
   */
  @NonNull
  public static MyDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so it only supplies layout params,
   * and attaching is a separate addView call. attachToParent true needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static MyDetailPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_detail_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root. If that root is not a ConstraintLayout, the cast that fills
   * portfolioContainer throws ClassCastException once the first five lookups have succeeded.
   */
  @NonNull
  public static MyDetailPortfolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Each lookup searches the views beneath the root, not the root itself, which is why the
    // root-level container is taken by a cast below. Lookups run in field order, so if both arrow
    // and title are missing, only arrow is reported.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow_btn;
      LinearLayout arrowBtn = ViewBindings.findChildViewById(rootView, id);
      if (arrowBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // A cast cannot come out null, so this step sets no id and has no break.
      ConstraintLayout portfolioContainer = (ConstraintLayout) rootView;

      id = R.id.portfolio_recyclerview;
      RecyclerView portfolioRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRecyclerview == null) {
        break missingId;
      }

      id = R.id.subtitle_bold;
      TextView subtitleBold = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBold == null) {
        break missingId;
      }

      id = R.id.subtitle_end;
      TextView subtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEnd == null) {
        break missingId;
      }

      id = R.id.subtitle_start;
      TextView subtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The only path that returns; every local passed here has been checked non-null.
      return new MyDetailPortfolioBinding((ConstraintLayout) rootView, arrow, arrowBtn, divider,
          dividerEnd, headerContainer, portfolioContainer, portfolioRecyclerview, subtitleBold,
          subtitleEnd, subtitleStart, title, titleContainer, titleImage);
    }
    // getResourceName gives the full name, for example "com.dorvarix.news:id/arrow" when the arrow
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
