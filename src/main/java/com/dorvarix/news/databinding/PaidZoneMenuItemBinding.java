/*
 * Binds the paid_zone_menu_item layout. inflate builds the tree, and bind resolves a card view
 * plus nine menu entries, each an image, a linear layout and a text view, into public final
 * fields. bind checks the views in the order the fields are declared and stops at the first
 * missing one, so a returned binding always has every field non-null. The root is kept only in the
 * private rootView field and reached through getRoot. A view tree from another source can be
 * passed straight to bind if its root is a ConstraintLayout containing all the ids.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class PaidZoneMenuItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the other fields, it is not looked up; it is cast from
   * the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card view's id is cardView in camel case, unlike the snake_case ids of the other views, so
   * layout edits must keep that exact spelling.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Each menu entry has an image, a LinearLayout and a text field that share one name prefix, such
   * as dailyNews here. bind checks them image first, then layout, then text.
   */
  @NonNull
  public final ImageView dailyNewsImage;

  @NonNull
  public final LinearLayout dailyNewsLayout;

  @NonNull
  public final TextView dailyNewsText;

  @NonNull
  public final ImageView downloadNewsImage;

  @NonNull
  public final LinearLayout downloadNewsLayout;

  @NonNull
  public final TextView downloadNewsText;

  @NonNull
  public final ImageView editorialImage;

  @NonNull
  public final LinearLayout editorialLayout;

  @NonNull
  public final TextView editorialText;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final LinearLayout expertLayout;

  @NonNull
  public final TextView expertText;

  @NonNull
  public final ImageView formerlyNewsImage;

  @NonNull
  public final LinearLayout formerlyNewsLayout;

  @NonNull
  public final TextView formerlyNewsText;

  @NonNull
  public final ImageView imoneyImage;

  @NonNull
  public final LinearLayout imoneyLayout;

  @NonNull
  public final TextView imoneyText;

  @NonNull
  public final ImageView investImage;

  @NonNull
  public final LinearLayout investLayout;

  @NonNull
  public final TextView investText;

  @NonNull
  public final ImageView knowledgeImage;

  @NonNull
  public final LinearLayout knowledgeLayout;

  @NonNull
  public final TextView knowledgeText;

  @NonNull
  public final ImageView trendAnalysisImage;

  @NonNull
  public final LinearLayout trendAnalysisLayout;

  @NonNull
  public final TextView trendAnalysisText;

  /**
   * The constructor is private, so bind is its only caller. Adding a view means adding a field, a
   * parameter here, a lookup in bind and an argument in the call at the end of bind.
   */
  private PaidZoneMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView dailyNewsImage, @NonNull LinearLayout dailyNewsLayout,
      @NonNull TextView dailyNewsText, @NonNull ImageView downloadNewsImage,
      @NonNull LinearLayout downloadNewsLayout, @NonNull TextView downloadNewsText,
      @NonNull ImageView editorialImage, @NonNull LinearLayout editorialLayout,
      @NonNull TextView editorialText, @NonNull ImageView expertImage,
      @NonNull LinearLayout expertLayout, @NonNull TextView expertText,
      @NonNull ImageView formerlyNewsImage, @NonNull LinearLayout formerlyNewsLayout,
      @NonNull TextView formerlyNewsText, @NonNull ImageView imoneyImage,
      @NonNull LinearLayout imoneyLayout, @NonNull TextView imoneyText,
      @NonNull ImageView investImage, @NonNull LinearLayout investLayout,
      @NonNull TextView investText, @NonNull ImageView knowledgeImage,
      @NonNull LinearLayout knowledgeLayout, @NonNull TextView knowledgeText,
      @NonNull ImageView trendAnalysisImage, @NonNull LinearLayout trendAnalysisLayout,
      @NonNull TextView trendAnalysisText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dailyNewsImage = dailyNewsImage;
    this.dailyNewsLayout = dailyNewsLayout;
    this.dailyNewsText = dailyNewsText;
    this.downloadNewsImage = downloadNewsImage;
    this.downloadNewsLayout = downloadNewsLayout;
    this.downloadNewsText = downloadNewsText;
    this.editorialImage = editorialImage;
    this.editorialLayout = editorialLayout;
    this.editorialText = editorialText;
    this.expertImage = expertImage;
    this.expertLayout = expertLayout;
    this.expertText = expertText;
    this.formerlyNewsImage = formerlyNewsImage;
    this.formerlyNewsLayout = formerlyNewsLayout;
    this.formerlyNewsText = formerlyNewsText;
    this.imoneyImage = imoneyImage;
    this.imoneyLayout = imoneyLayout;
    this.imoneyText = imoneyText;
    this.investImage = investImage;
    this.investLayout = investLayout;
    this.investText = investText;
    this.knowledgeImage = knowledgeImage;
    this.knowledgeLayout = knowledgeLayout;
    this.knowledgeText = knowledgeText;
    this.trendAnalysisImage = trendAnalysisImage;
    this.trendAnalysisLayout = trendAnalysisLayout;
    this.trendAnalysisText = trendAnalysisText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidZoneMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidZoneMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever attachToParent says. Layout params come from parent, and
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.paid_zone_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidZoneMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // For example, if every view through expert_text exists but formerly_news_image does not, id
    // is set to R.id.formerly_news_image just before its lookup. The break then skips all the
    // remaining lookups, and the message names that id. Views after it are never checked, so one
    // call reports at most one missing id.
    missingId: {
      id = R.id.cardView;
      // The generic return type lets a CardView variable take the result. A view with this id but
      // of another class fails with ClassCastException here rather than reaching the missing-id
      // message.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.daily_news_image;
      ImageView dailyNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsImage == null) {
        break missingId;
      }

      id = R.id.daily_news_layout;
      LinearLayout dailyNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsLayout == null) {
        break missingId;
      }

      id = R.id.daily_news_text;
      TextView dailyNewsText = ViewBindings.findChildViewById(rootView, id);
      if (dailyNewsText == null) {
        break missingId;
      }

      id = R.id.download_news_image;
      ImageView downloadNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsImage == null) {
        break missingId;
      }

      id = R.id.download_news_layout;
      LinearLayout downloadNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsLayout == null) {
        break missingId;
      }

      id = R.id.download_news_text;
      TextView downloadNewsText = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsText == null) {
        break missingId;
      }

      id = R.id.editorial_image;
      ImageView editorialImage = ViewBindings.findChildViewById(rootView, id);
      if (editorialImage == null) {
        break missingId;
      }

      id = R.id.editorial_layout;
      LinearLayout editorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorialLayout == null) {
        break missingId;
      }

      id = R.id.editorial_text;
      TextView editorialText = ViewBindings.findChildViewById(rootView, id);
      if (editorialText == null) {
        break missingId;
      }

      id = R.id.expert_image;
      ImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_layout;
      LinearLayout expertLayout = ViewBindings.findChildViewById(rootView, id);
      if (expertLayout == null) {
        break missingId;
      }

      id = R.id.expert_text;
      TextView expertText = ViewBindings.findChildViewById(rootView, id);
      if (expertText == null) {
        break missingId;
      }

      id = R.id.formerly_news_image;
      ImageView formerlyNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (formerlyNewsImage == null) {
        break missingId;
      }

      id = R.id.formerly_news_layout;
      LinearLayout formerlyNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (formerlyNewsLayout == null) {
        break missingId;
      }

      id = R.id.formerly_news_text;
      TextView formerlyNewsText = ViewBindings.findChildViewById(rootView, id);
      if (formerlyNewsText == null) {
        break missingId;
      }

      id = R.id.imoney_image;
      ImageView imoneyImage = ViewBindings.findChildViewById(rootView, id);
      if (imoneyImage == null) {
        break missingId;
      }

      id = R.id.imoney_layout;
      LinearLayout imoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (imoneyLayout == null) {
        break missingId;
      }

      id = R.id.imoney_text;
      TextView imoneyText = ViewBindings.findChildViewById(rootView, id);
      if (imoneyText == null) {
        break missingId;
      }

      id = R.id.invest_image;
      ImageView investImage = ViewBindings.findChildViewById(rootView, id);
      if (investImage == null) {
        break missingId;
      }

      id = R.id.invest_layout;
      LinearLayout investLayout = ViewBindings.findChildViewById(rootView, id);
      if (investLayout == null) {
        break missingId;
      }

      id = R.id.invest_text;
      TextView investText = ViewBindings.findChildViewById(rootView, id);
      if (investText == null) {
        break missingId;
      }

      id = R.id.knowledge_image;
      ImageView knowledgeImage = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeImage == null) {
        break missingId;
      }

      id = R.id.knowledge_layout;
      LinearLayout knowledgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeLayout == null) {
        break missingId;
      }

      id = R.id.knowledge_text;
      TextView knowledgeText = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeText == null) {
        break missingId;
      }

      id = R.id.trend_analysis_image;
      ImageView trendAnalysisImage = ViewBindings.findChildViewById(rootView, id);
      if (trendAnalysisImage == null) {
        break missingId;
      }

      id = R.id.trend_analysis_layout;
      LinearLayout trendAnalysisLayout = ViewBindings.findChildViewById(rootView, id);
      if (trendAnalysisLayout == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is missing, every earlier lookup has run, and
      // the message names trend_analysis_text.
      id = R.id.trend_analysis_text;
      TextView trendAnalysisText = ViewBindings.findChildViewById(rootView, id);
      if (trendAnalysisText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so each constructor argument is non-null. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PaidZoneMenuItemBinding((ConstraintLayout) rootView, cardView, dailyNewsImage,
          dailyNewsLayout, dailyNewsText, downloadNewsImage, downloadNewsLayout, downloadNewsText,
          editorialImage, editorialLayout, editorialText, expertImage, expertLayout, expertText,
          formerlyNewsImage, formerlyNewsLayout, formerlyNewsText, imoneyImage, imoneyLayout,
          imoneyText, investImage, investLayout, investText, knowledgeImage, knowledgeLayout,
          knowledgeText, trendAnalysisImage, trendAnalysisLayout, trendAnalysisText);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the exception text
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
