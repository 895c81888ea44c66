/*
 * Binds the message center screen: a LinearLayout root holding a header container, an included
 * header wrapped in its own HeaderBinding, a tab strip and a ViewPager. Both inflate overloads go
 * through bind, attaching to the parent only on request. bind looks up each id in turn and throws
 * on the first one it cannot find, naming that id's resource.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.news.R;

public final class ActivityMsgCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * This is a nested binding, not a view. Its root is the view found under R.id.msg_center_header.
   */
  @NonNull
  public final HeaderBinding msgCenterHeader;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMsgCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull HeaderBinding msgCenterHeader, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.header = header;
    this.msgCenterHeader = msgCenterHeader;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // for bind. Attaching is done by hand on the next lines, and it fails if parent is null.
    View root = inflater.inflate(R.layout.activity_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A break skips the return at the end of this block, so id still holds the id that was last
    // assigned.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.msg_center_header;
      View msgCenterHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterHeader == null) {
        break missingId;
      }
      // The nested binding is built before tabs and viewpager are looked up, so a failure inside
      // HeaderBinding.bind surfaces before those checks run.
      HeaderBinding binding_msgCenterHeader = HeaderBinding.bind(msgCenterHeader);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMsgCenterBinding((LinearLayout) rootView, header, binding_msgCenterHeader,
          tabs, viewpager);
    }
    // For example, if header and msg_center_header are found but tabs is not, id is R.id.tabs and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
