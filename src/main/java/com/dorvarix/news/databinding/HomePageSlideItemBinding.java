/*
 * Gives typed access to the ten required child views of the home_page_slide_item layout, among
 * them a ViewPager, its indicators container and the surrounding slider and pager layouts. The
 * inflate overloads create the tree from that layout and pass it to bind. bind resolves each child
 * by id in the listed order. It either returns a binding with all fields set or throws, naming the
 * first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.news.R;

public final class HomePageSlideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RelativeLayout homepageMoreLayout;

  @NonNull
  public final LinearLayout indicators;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreIcon;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final FrameLayout slider;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView typeName;

  /**
   * Typed as the androidx ViewPager, so the layout must use that class under this id; any other
   * pager class fails the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private HomePageSlideItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull RelativeLayout homepageMoreLayout, @NonNull LinearLayout indicators,
      @NonNull LinearLayout more, @NonNull TextView moreIcon, @NonNull LinearLayout pagerLayout,
      @NonNull FrameLayout slider, @NonNull TextView textView49, @NonNull TextView typeName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.homepageMoreLayout = homepageMoreLayout;
    this.indicators = indicators;
    this.more = more;
    this.moreIcon = moreIcon;
    this.pagerLayout = pagerLayout;
    this.slider = slider;
    this.textView49 = textView49;
    this.typeName = typeName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters from the layout file are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; attaching is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_page_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageSlideItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and reaches the throw below with id still set to the failed lookup.
    // For example, with cv_item and homepageMoreLayout present but indicators missing, the message
    // names indicators.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.homepageMoreLayout;
      RelativeLayout homepageMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homepageMoreLayout == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      TextView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.pagerLayout;
      LinearLayout pagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagerLayout == null) {
        break missingId;
      }

      id = R.id.slider;
      // slider is bound as a FrameLayout; a view with this id of another class throws
      // ClassCastException here rather than the missing-view exception.
      FrameLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new HomePageSlideItemBinding((LinearLayout) rootView, cvItem, homepageMoreLayout,
          indicators, more, moreIcon, pagerLayout, slider, textView49, typeName, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
