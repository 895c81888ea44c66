/*
 * Keeps typed references to the views of the community search filter theme-tag layout. inflate
 * builds the layout without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind looks up each required child by id in a fixed order. When all are found, it builds
 * the holder, whose root is the ConstraintLayout returned by getRoot. If any lookup returns null,
 * it throws a NullPointerException naming the first missing id. Every view field is final and set
 * once, so the holder never changes after bind returns.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent;
import com.dorvarix.news.R;

public final class FragmentCommunitySearchFilterThemeTagBinding implements ViewBinding {
  /**
   * This is the inflated layout root. bind casts it and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clEmptyLayer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView clearSearchButton;

  @NonNull
  public final EditTextBackEvent etSearchTag;

  @NonNull
  public final Guideline gl;

  @NonNull
  public final AppCompatImageView ivStockNoResult;

  @NonNull
  public final TextView ivStockNoResultText;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTabSection;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final RecyclerView rvTopicCategory;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarLeft;

  @NonNull
  public final AppCompatTextView toolbarLeftTitle;

  @NonNull
  public final AppCompatTextView tvSearchIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private FragmentCommunitySearchFilterThemeTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clEmptyLayer,
      @NonNull ConstraintLayout clHeader, @NonNull AppCompatTextView clearSearchButton,
      @NonNull EditTextBackEvent etSearchTag, @NonNull Guideline gl,
      @NonNull AppCompatImageView ivStockNoResult, @NonNull TextView ivStockNoResultText,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llTabSection, @NonNull RecyclerView rvTag,
      @NonNull RecyclerView rvTopicCategory, @NonNull ConstraintLayout searchBar,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull AppCompatTextView toolbarLeft,
      @NonNull AppCompatTextView toolbarLeftTitle, @NonNull AppCompatTextView tvSearchIcon,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clEmptyLayer = clEmptyLayer;
    this.clHeader = clHeader;
    this.clearSearchButton = clearSearchButton;
    this.etSearchTag = etSearchTag;
    this.gl = gl;
    this.ivStockNoResult = ivStockNoResult;
    this.ivStockNoResultText = ivStockNoResultText;
    this.llBack = llBack;
    this.llTabSection = llTabSection;
    this.rvTag = rvTag;
    this.rvTopicCategory = rvTopicCategory;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarLeft = toolbarLeft;
    this.toolbarLeftTitle = toolbarLeftTitle;
    this.tvSearchIcon = tvSearchIcon;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunitySearchFilterThemeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunitySearchFilterThemeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing the
    // parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_community_search_filter_theme_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    // bind checks the inflated tree, so a layout missing any listed id fails here rather than
    // later on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentCommunitySearchFilterThemeTagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // Each step stores the id in id before the lookup. If, for example, etSearchTag is missing,
      // the block exits with id equal to R.id.etSearchTag after the first four lookups have
      // passed.
      id = R.id.appBar;
      // findChildViewById searches only inside rootView, so an id that exists only elsewhere in
      // the hierarchy still counts as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_empty_layer;
      ConstraintLayout clEmptyLayer = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayer == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clearSearchButton;
      AppCompatTextView clearSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchButton == null) {
        break missingId;
      }

      id = R.id.etSearchTag;
      EditTextBackEvent etSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (etSearchTag == null) {
        break missingId;
      }

      id = R.id.gl;
      // The Guideline is bound like any other view and is just as required: if it is absent, bind
      // fails.
      Guideline gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.ivStockNoResult;
      AppCompatImageView ivStockNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivStockNoResult == null) {
        break missingId;
      }

      id = R.id.ivStockNoResultText;
      TextView ivStockNoResultText = ViewBindings.findChildViewById(rootView, id);
      if (ivStockNoResultText == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_tab_section;
      LinearLayout llTabSection = ViewBindings.findChildViewById(rootView, id);
      if (llTabSection == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.rv_topic_category;
      RecyclerView rvTopicCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicCategory == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLeft;
      AppCompatTextView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.toolbarLeftTitle;
      AppCompatTextView toolbarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_searchIcon;
      AppCompatTextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentCommunitySearchFilterThemeTagBinding((ConstraintLayout) rootView, appBar,
          clEmptyLayer, clHeader, clearSearchButton, etSearchTag, gl, ivStockNoResult,
          ivStockNoResultText, llBack, llTabSection, rvTag, rvTopicCategory, searchBar, toolbar,
          toolbarLeft, toolbarLeftTitle, tvSearchIcon, tvTitle, vLine1, vLine2);
    }
    // getResourceName gives the "package:type/entry" form, so the message ends with something like
    // ":id/etSearchTag" for the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Later ids are never looked up once the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
