/*
 * Gives typed access to the views of the stock_detail layout. inflate creates the tree without
 * letting the inflater attach it, optionally adds it to a parent, then calls bind. bind looks up
 * thirteen children in a fixed order and throws on the first one missing, naming it. No field
 * aliases the root: every public view is found by id below it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class StockDetailBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id ad_view_second must be one, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout adViewSecond;

  @NonNull
  public final TextView arrow;

  @NonNull
  public final TextView articleHeadline;

  @NonNull
  public final TextView articleHeadline2;

  @NonNull
  public final TextView articleIcon;

  @NonNull
  public final TextView articleIcon2;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView delayMsg;

  @NonNull
  public final TextView realTime;

  @NonNull
  public final TextView realTimeText;

  @NonNull
  public final LinearLayout stockInfoLayout;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final LinearLayout twoArticleLayout;

  private StockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adViewSecond, @NonNull TextView arrow,
      @NonNull TextView articleHeadline, @NonNull TextView articleHeadline2,
      @NonNull TextView articleIcon, @NonNull TextView articleIcon2, @NonNull TextView condition,
      @NonNull TextView delayMsg, @NonNull TextView realTime, @NonNull TextView realTimeText,
      @NonNull LinearLayout stockInfoLayout, @NonNull TextView textView38,
      @NonNull LinearLayout twoArticleLayout) {
    this.rootView = rootView;
    this.adViewSecond = adViewSecond;
    this.arrow = arrow;
    this.articleHeadline = articleHeadline;
    this.articleHeadline2 = articleHeadline2;
    this.articleIcon = articleIcon;
    this.articleIcon2 = articleIcon2;
    this.condition = condition;
    this.delayMsg = delayMsg;
    this.realTime = realTime;
    this.realTimeText = realTimeText;
    this.stockInfoLayout = stockInfoLayout;
    this.textView38 = textView38;
    this.twoArticleLayout = twoArticleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same false-then-addView order as the other inflate methods, so bind always receives the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // On any null lookup the block is left early and id names the missing view. For example, if
    // arrow is absent, adViewSecond was already found and id is R.id.arrow when the throw runs.
    missingId: {
      id = R.id.ad_view_second;
      RelativeLayout adViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecond == null) {
        break missingId;
      }

      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.article_headline;
      TextView articleHeadline = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline == null) {
        break missingId;
      }

      id = R.id.article_headline2;
      TextView articleHeadline2 = ViewBindings.findChildViewById(rootView, id);
      if (articleHeadline2 == null) {
        break missingId;
      }

      id = R.id.article_icon;
      TextView articleIcon = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon == null) {
        break missingId;
      }

      id = R.id.article_icon2;
      TextView articleIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (articleIcon2 == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.delayMsg;
      TextView delayMsg = ViewBindings.findChildViewById(rootView, id);
      if (delayMsg == null) {
        break missingId;
      }

      id = R.id.realTime;
      TextView realTime = ViewBindings.findChildViewById(rootView, id);
      if (realTime == null) {
        break missingId;
      }

      id = R.id.realTimeText;
      TextView realTimeText = ViewBindings.findChildViewById(rootView, id);
      if (realTimeText == null) {
        break missingId;
      }

      id = R.id.stock_info_layout;
      LinearLayout stockInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoLayout == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.two_article_layout;
      LinearLayout twoArticleLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoArticleLayout == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the only cast left is the root, which fails if it is not a
      // LinearLayout.
      return new StockDetailBinding((LinearLayout) rootView, adViewSecond, arrow, articleHeadline,
          articleHeadline2, articleIcon, articleIcon2, condition, delayMsg, realTime, realTimeText,
          stockInfoLayout, textView38, twoArticleLayout);
    }
    // Turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
