/*
 * Binds the paid_zone_header layout. inflate builds the tree and passes the root to bind, which
 * looks up ten text views, seven lock images and a linear layout in a fixed order and returns an
 * immutable holder. The root ConstraintLayout is stored twice: as rootView behind getRoot, and as
 * the public paidZoneHeader field, so both name the same object. A missing id stops binding at the
 * first gap with a NullPointerException that names it.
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

public final class PaidZoneHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expert;

  @NonNull
  public final TextView imoney;

  @NonNull
  public final TextView invest;

  @NonNull
  public final TextView knowledge;

  /**
   * lock1 through lock7 are separate ImageView fields rather than an array, so code that treats
   * them together must list each one.
   */
  @NonNull
  public final ImageView lock1;

  @NonNull
  public final ImageView lock2;

  @NonNull
  public final ImageView lock3;

  @NonNull
  public final ImageView lock4;

  @NonNull
  public final ImageView lock5;

  @NonNull
  public final ImageView lock6;

  @NonNull
  public final ImageView lock7;

  @NonNull
  public final TextView paidZone;

  @NonNull
  public final TextView paidZoneDirectionIcon;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by a
   * lookup, because the header is the root itself.
   */
  @NonNull
  public final ConstraintLayout paidZoneHeader;

  @NonNull
  public final TextView paidZoneTitle;

  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView todayNews;

  @NonNull
  public final TextView trendAnalysis;

  @NonNull
  public final TextView ytdNews;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument
   * non-null after its checks.
   */
  private PaidZoneHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expert,
      @NonNull TextView imoney, @NonNull TextView invest, @NonNull TextView knowledge,
      @NonNull ImageView lock1, @NonNull ImageView lock2, @NonNull ImageView lock3,
      @NonNull ImageView lock4, @NonNull ImageView lock5, @NonNull ImageView lock6,
      @NonNull ImageView lock7, @NonNull TextView paidZone,
      @NonNull TextView paidZoneDirectionIcon, @NonNull ConstraintLayout paidZoneHeader,
      @NonNull TextView paidZoneTitle, @NonNull LinearLayout subscribeLayout,
      @NonNull TextView todayNews, @NonNull TextView trendAnalysis, @NonNull TextView ytdNews) {
    this.rootView = rootView;
    this.expert = expert;
    this.imoney = imoney;
    this.invest = invest;
    this.knowledge = knowledge;
    this.lock1 = lock1;
    this.lock2 = lock2;
    this.lock3 = lock3;
    this.lock4 = lock4;
    this.lock5 = lock5;
    this.lock6 = lock6;
    this.lock7 = lock7;
    this.paidZone = paidZone;
    this.paidZoneDirectionIcon = paidZoneDirectionIcon;
    this.paidZoneHeader = paidZoneHeader;
    this.paidZoneTitle = paidZoneTitle;
    this.subscribeLayout = subscribeLayout;
    this.todayNews = todayNews;
    this.trendAnalysis = trendAnalysis;
    this.ytdNews = ytdNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidZoneHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidZoneHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is done separately below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paid_zone_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidZoneHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If the first ten lookups succeed but lock7 is missing, id is R.id.lock7 when the break
    // fires. getResourceName below then turns it into the package:id/lock7 style name used in the
    // message.
    missingId: {
      id = R.id.expert;
      // findChildViewById has a generic return type. A view that exists under this id but is not a
      // TextView therefore throws ClassCastException here instead of taking the missing-view path.
      TextView expert = ViewBindings.findChildViewById(rootView, id);
      if (expert == null) {
        break missingId;
      }

      id = R.id.imoney;
      TextView imoney = ViewBindings.findChildViewById(rootView, id);
      if (imoney == null) {
        break missingId;
      }

      id = R.id.invest;
      TextView invest = ViewBindings.findChildViewById(rootView, id);
      if (invest == null) {
        break missingId;
      }

      id = R.id.knowledge;
      TextView knowledge = ViewBindings.findChildViewById(rootView, id);
      if (knowledge == null) {
        break missingId;
      }

      id = R.id.lock1;
      ImageView lock1 = ViewBindings.findChildViewById(rootView, id);
      if (lock1 == null) {
        break missingId;
      }

      id = R.id.lock2;
      ImageView lock2 = ViewBindings.findChildViewById(rootView, id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock3;
      ImageView lock3 = ViewBindings.findChildViewById(rootView, id);
      if (lock3 == null) {
        break missingId;
      }

      id = R.id.lock4;
      ImageView lock4 = ViewBindings.findChildViewById(rootView, id);
      if (lock4 == null) {
        break missingId;
      }

      id = R.id.lock5;
      ImageView lock5 = ViewBindings.findChildViewById(rootView, id);
      if (lock5 == null) {
        break missingId;
      }

      id = R.id.lock6;
      ImageView lock6 = ViewBindings.findChildViewById(rootView, id);
      if (lock6 == null) {
        break missingId;
      }

      id = R.id.lock7;
      ImageView lock7 = ViewBindings.findChildViewById(rootView, id);
      if (lock7 == null) {
        break missingId;
      }

      id = R.id.paid_zone;
      TextView paidZone = ViewBindings.findChildViewById(rootView, id);
      if (paidZone == null) {
        break missingId;
      }

      id = R.id.paid_zone_direction_icon;
      TextView paidZoneDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paidZoneDirectionIcon == null) {
        break missingId;
      }

      // No id is set here. This step can fail only by ClassCastException, so a later break still
      // reports the id of the lookup that actually failed.
      ConstraintLayout paidZoneHeader = (ConstraintLayout) rootView;

      id = R.id.paid_zone_title;
      TextView paidZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidZoneTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_layout;
      LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.today_news;
      TextView todayNews = ViewBindings.findChildViewById(rootView, id);
      if (todayNews == null) {
        break missingId;
      }

      id = R.id.trend_analysis;
      TextView trendAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (trendAnalysis == null) {
        break missingId;
      }

      id = R.id.ytd_news;
      TextView ytdNews = ViewBindings.findChildViewById(rootView, id);
      if (ytdNews == null) {
        break missingId;
      }

      // The root is cast again for rootView, which gives the same object already stored as
      // paidZoneHeader.
      return new PaidZoneHeaderBinding((ConstraintLayout) rootView, expert, imoney, invest,
          knowledge, lock1, lock2, lock3, lock4, lock5, lock6, lock7, paidZone,
          paidZoneDirectionIcon, paidZoneHeader, paidZoneTitle, subscribeLayout, todayNews,
          trendAnalysis, ytdNews);
    }
    // Reached only through a break, so id always holds the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
