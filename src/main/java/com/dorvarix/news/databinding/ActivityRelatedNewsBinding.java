/*
 * Binds the related-news layout: a ConstraintLayout root holding a header LinearLayout, a nested
 * header binding, a TabLayout and a ViewPager2. Both inflate paths end in bind. bind resolves the
 * four children in order and throws, naming the resource, on the first one it cannot find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * This is a binding object for the included header, so the header's own views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final HeaderBinding relatedNewsHeader;

  /**
   * tabs and viewpager are only exposed here; nothing in this class links the tab strip to the
   * pager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityRelatedNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull HeaderBinding relatedNewsHeader,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.header = header;
    this.relatedNewsHeader = relatedNewsHeader;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflated view, not the parent, becomes the
    // root. The parent, if any, supplies layout params.
    View root = inflater.inflate(R.layout.activity_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id unchanged. For example, if tabs is
    // missing, header and related_news_header have already been resolved and the throw reports the
    // tabs ID.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.related_news_header;
      View relatedNewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsHeader == null) {
        break missingId;
      }
      HeaderBinding binding_relatedNewsHeader = HeaderBinding.bind(relatedNewsHeader);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast.
      return new ActivityRelatedNewsBinding((ConstraintLayout) rootView, header,
          binding_relatedNewsHeader, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
