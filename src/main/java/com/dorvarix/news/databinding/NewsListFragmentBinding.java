/*
 * Binds the news list fragment layout: a ConstraintLayout root holding an add text, a button, an
 * included header, two LinearLayouts, a TabLayout and a ViewPager. bind walks the children in
 * order and wraps the included header in its own HeaderBinding. It either returns the full binding
 * or throws with the first missing id's resource name.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class NewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final Button button;

  /**
   * Nested binding for the include, built by HeaderBinding.bind from the included view.
   */
  @NonNull
  public final HeaderBinding include;

  @NonNull
  public final LinearLayout mainHeader;

  @NonNull
  public final LinearLayout popUpBackground;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final ViewPager viewPager;

  private NewsListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull Button button, @NonNull HeaderBinding include, @NonNull LinearLayout mainHeader,
      @NonNull LinearLayout popUpBackground, @NonNull TabLayout tabLayout1,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.add = add;
    this.button = button;
    this.include = include;
    this.mainHeader = mainHeader;
    this.popUpBackground = popUpBackground;
    this.tabLayout1 = tabLayout1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than the parent; attaching is done below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first; a null breaks out with that id, while success returns before the
    // throw.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and passed whole to HeaderBinding.bind, after the null check so a
      // missing include is reported as include.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The header's own lookups happen here, before main_header is checked.
      HeaderBinding binding_include = HeaderBinding.bind(include);

      id = R.id.main_header;
      LinearLayout mainHeader = rootView.findViewById(id);
      if (mainHeader == null) {
        break missingId;
      }

      id = R.id.pop_up_background;
      LinearLayout popUpBackground = rootView.findViewById(id);
      if (popUpBackground == null) {
        break missingId;
      }

      // TabLayout comes from the Material components library; a different view class under this id
      // fails with ClassCastException.
      id = R.id.tabLayout1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the nested header binding in place of the
      // raw include view.
      return new NewsListFragmentBinding((ConstraintLayout) rootView, add, button,
          binding_include, mainHeader, popUpBackground, tabLayout1, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
