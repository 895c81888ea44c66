/*
 * Binds the frg_tab layout, a LinearLayout root holding two text views, a ViewPager and a
 * TabLayout. The static inflate overloads create the view tree and delegate to bind. bind resolves
 * the four children by id in order and builds the binding only when all are present; otherwise it
 * throws with the missing view's resource name. The binding only stores references and does not
 * connect the tabs to the pager.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class FrgTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customChannelBtn;

  @NonNull
  public final TextView customChannelBtn1;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  private FrgTabBinding(@NonNull LinearLayout rootView, @NonNull TextView customChannelBtn,
      @NonNull TextView customChannelBtn1, @NonNull ViewPager pager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.customChannelBtn = customChannelBtn;
    this.customChannelBtn1 = customChannelBtn1;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the view gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so on failure id names the first absent view.
    // For example, if pager is missing, the two buttons were found and tabs is never searched.
    missingId: {
      id = R.id.custom_channel_btn;
      TextView customChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (customChannelBtn == null) {
        break missingId;
      }

      id = R.id.custom_channel_btn1;
      TextView customChannelBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (customChannelBtn1 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new FrgTabBinding((LinearLayout) rootView, customChannelBtn, customChannelBtn1, pager,
          tabs);
    }
    // This line is reached only through a break, so id is one of the four looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
