/*
 * Exposes 24 views found under a RelativeLayout root of the more_page_a layout as public final
 * fields. inflate creates the tree and hands it to bind. bind looks each id up in a fixed order
 * and throws at the first one that is absent. Otherwise it builds the binding once with every
 * view. No field changes after construction, so a binding stays tied to the one tree it was built
 * from.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

/**
 * Instances exist only through bind, called directly or through either inflate overload.
 */
public final class MorePageABinding implements ViewBinding {

  /**
   * Returned by getRoot; it is the view handed to bind, not one found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dataDemo;

  @NonNull
  public final TextView dataDemoIcon;

  @NonNull
  public final TextView dataDemoRight;

  @NonNull
  public final LinearLayout downloadNews;

  @NonNull
  public final TextView downloadNewsIcon;

  @NonNull
  public final TextView downloadNewsRight;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout portfolio;

  @NonNull
  public final TextView portfolioIcon;

  @NonNull
  public final TextView portfolioRight;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final TextView settingRight;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView5122;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Toolbar toolbar;

  /**
   * view4 and view4444 are typed only as View, so bind accepts a view of any class under those
   * ids.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view4444;

  /**
   * Arguments arrive in the same order as the lookups in bind. Each is non-null because bind
   * reaches this call only after every check has passed.
   */
  private MorePageABinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dataDemo,
      @NonNull TextView dataDemoIcon, @NonNull TextView dataDemoRight,
      @NonNull LinearLayout downloadNews, @NonNull TextView downloadNewsIcon,
      @NonNull TextView downloadNewsRight, @NonNull LinearLayout header,
      @NonNull TextView headerBack, @NonNull TextView headerText,
      @NonNull LinearLayout portfolio, @NonNull TextView portfolioIcon,
      @NonNull TextView portfolioRight, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout setting, @NonNull TextView settingIcon,
      @NonNull TextView settingRight, @NonNull TextView textView01, @NonNull TextView textView1,
      @NonNull TextView textView5, @NonNull TextView textView5122, @NonNull TextView textView52,
      @NonNull Toolbar toolbar, @NonNull View view4, @NonNull View view4444) {
    this.rootView = rootView;
    this.dataDemo = dataDemo;
    this.dataDemoIcon = dataDemoIcon;
    this.dataDemoRight = dataDemoRight;
    this.downloadNews = downloadNews;
    this.downloadNewsIcon = downloadNewsIcon;
    this.downloadNewsRight = downloadNewsRight;
    this.header = header;
    this.headerBack = headerBack;
    this.headerText = headerText;
    this.portfolio = portfolio;
    this.portfolioIcon = portfolioIcon;
    this.portfolioRight = portfolioRight;
    this.scrollView2 = scrollView2;
    this.setting = setting;
    this.settingIcon = settingIcon;
    this.settingRight = settingRight;
    this.textView01 = textView01;
    this.textView1 = textView1;
    this.textView5 = textView5;
    this.textView5122 = textView5122;
    this.textView52 = textView52;
    this.toolbar = toolbar;
    this.view4 = view4;
    this.view4444 = view4444;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePageABinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePageABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent is passed only so the root gets matching
    // layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.more_page_a, parent, false);
    // parent must be non-null on this path; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePageABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if dataDemo through header are found but header_back is not, the break leaves this
    // block with id set to R.id.header_back. The message then reads "Missing required view with
    // ID:" followed by a name such as com.dorvarix.news:id/header_back, and no view after it is
    // looked up.
    missingId: {
      id = R.id.dataDemo;
      // findChildViewById returns null when no view with this id lies under rootView. The result
      // is cast to the local's type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout dataDemo = ViewBindings.findChildViewById(rootView, id);
      if (dataDemo == null) {
        break missingId;
      }

      id = R.id.dataDemoIcon;
      TextView dataDemoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dataDemoIcon == null) {
        break missingId;
      }

      id = R.id.dataDemoRight;
      TextView dataDemoRight = ViewBindings.findChildViewById(rootView, id);
      if (dataDemoRight == null) {
        break missingId;
      }

      id = R.id.downloadNews;
      LinearLayout downloadNews = ViewBindings.findChildViewById(rootView, id);
      if (downloadNews == null) {
        break missingId;
      }

      id = R.id.downloadNewsIcon;
      TextView downloadNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsIcon == null) {
        break missingId;
      }

      id = R.id.downloadNewsRight;
      TextView downloadNewsRight = ViewBindings.findChildViewById(rootView, id);
      if (downloadNewsRight == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The resource id is header_back while the field is headerBack, so this lookup depends on
      // that exact id name in the layout.
      id = R.id.header_back;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.portfolio;
      LinearLayout portfolio = ViewBindings.findChildViewById(rootView, id);
      if (portfolio == null) {
        break missingId;
      }

      id = R.id.portfolioIcon;
      TextView portfolioIcon = ViewBindings.findChildViewById(rootView, id);
      if (portfolioIcon == null) {
        break missingId;
      }

      id = R.id.portfolioRight;
      TextView portfolioRight = ViewBindings.findChildViewById(rootView, id);
      if (portfolioRight == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingRight;
      TextView settingRight = ViewBindings.findChildViewById(rootView, id);
      if (settingRight == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView5122;
      TextView textView5122 = ViewBindings.findChildViewById(rootView, id);
      if (textView5122 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat class, so the view under this id must be that class
      // or a subclass of it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This last id, view4444, and the inflated layout more_page_a are the only places where this
      // class differs from MorePageBinding, which uses view44444 and more_page.
      id = R.id.view4444;
      View view4444 = ViewBindings.findChildViewById(rootView, id);
      if (view4444 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a rootView that is not a RelativeLayout throws
      // ClassCastException even after all 24 children were found.
      return new MorePageABinding((RelativeLayout) rootView, dataDemo, dataDemoIcon, dataDemoRight,
          downloadNews, downloadNewsIcon, downloadNewsRight, header, headerBack, headerText,
          portfolio, portfolioIcon, portfolioRight, scrollView2, setting, settingIcon,
          settingRight, textView01, textView1, textView5, textView5122, textView52, toolbar, view4,
          view4444);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
