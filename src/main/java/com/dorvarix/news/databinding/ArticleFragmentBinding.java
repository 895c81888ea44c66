/*
 * Binds the article_fragment layout: a next-article card, an indicator row, loading and
 * no-more-article labels, a page-to-page ad container and a swipe-down indicator, all below a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind finds the six
 * children by ID and throws NullPointerException naming the first one missing, so a built instance
 * has no null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dorvarix.news.R;

public final class ArticleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnNextArticle;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView loadingHint;

  @NonNull
  public final TextView noMoreArticleIndicator;

  @NonNull
  public final RelativeLayout publisherAdViewPageToPage;

  @NonNull
  public final LinearLayout swipeDownIndicator;

  private ArticleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnNextArticle, @NonNull LinearLayout llIndicator,
      @NonNull TextView loadingHint, @NonNull TextView noMoreArticleIndicator,
      @NonNull RelativeLayout publisherAdViewPageToPage,
      @NonNull LinearLayout swipeDownIndicator) {
    this.rootView = rootView;
    this.btnNextArticle = btnNextArticle;
    this.llIndicator = llIndicator;
    this.loadingHint = loadingHint;
    this.noMoreArticleIndicator = noMoreArticleIndicator;
    this.publisherAdViewPageToPage = publisherAdViewPageToPage;
    this.swipeDownIndicator = swipeDownIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so layout params come from parent; adding the view happens only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. For example, if btnNextArticle and llIndicator exist but
    // loading_hint does not, the block exits at the third check with id set to R.id.loading_hint,
    // and the later IDs are never looked up.
    missingId: {
      id = R.id.btnNextArticle;
      MaterialCardView btnNextArticle = ViewBindings.findChildViewById(rootView, id);
      if (btnNextArticle == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.no_more_article_indicator;
      TextView noMoreArticleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (noMoreArticleIndicator == null) {
        break missingId;
      }

      id = R.id.publisherAdView_PageToPage;
      RelativeLayout publisherAdViewPageToPage = ViewBindings.findChildViewById(rootView, id);
      if (publisherAdViewPageToPage == null) {
        break missingId;
      }

      id = R.id.swipe_down_indicator;
      LinearLayout swipeDownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (swipeDownIndicator == null) {
        break missingId;
      }

      // Succeeds only when rootView is the layout's ConstraintLayout root; any other view type
      // fails the cast.
      return new ArticleFragmentBinding((ConstraintLayout) rootView, btnNextArticle, llIndicator,
          loadingHint, noMoreArticleIndicator, publisherAdViewPageToPage, swipeDownIndicator);
    }
    // Builds the message from the resource name of the ID that failed, in the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
