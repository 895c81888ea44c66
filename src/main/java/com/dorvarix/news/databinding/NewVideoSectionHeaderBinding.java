/*
 * Binds a section header layout whose LinearLayout root holds a divider line, a toolbar and three
 * included header parts. bind checks each child in order. The included parts are found as plain
 * views and passed to their own binding classes' bind, so this binding holds nested bindings
 * rather than raw views. The first missing id ends the walk with a NullPointerException naming it.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewVideoSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View headerLine;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout headerRoot;

  /**
   * Nested binding built from the hid_left include, so its children are reached through this
   * field.
   */
  @NonNull
  public final HeaderLeftBinding hidLeft;

  @NonNull
  public final HeaderMidBinding hidMid;

  @NonNull
  public final HeaderRightBinding hidRight;

  @NonNull
  public final Toolbar toolbar;

  private NewVideoSectionHeaderBinding(@NonNull LinearLayout rootView, @NonNull View headerLine,
      @NonNull LinearLayout headerRoot, @NonNull HeaderLeftBinding hidLeft,
      @NonNull HeaderMidBinding hidMid, @NonNull HeaderRightBinding hidRight,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.headerLine = headerLine;
    this.headerRoot = headerRoot;
    this.hidLeft = hidLeft;
    this.hidMid = hidMid;
    this.hidRight = hidRight;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVideoSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated LinearLayout rather than the parent;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.new_video_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVideoSectionHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.header_line;
      View headerLine = rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      LinearLayout headerRoot = (LinearLayout) rootView;

      id = R.id.hid_left;
      // Looked up as a plain View because the include is handed whole to HeaderLeftBinding.bind;
      // the null check runs first so a missing include is reported with hid_left.
      View hidLeft = rootView.findViewById(id);
      if (hidLeft == null) {
        break missingId;
      }
      HeaderLeftBinding binding_hidLeft = HeaderLeftBinding.bind(hidLeft);

      id = R.id.hid_mid;
      View hidMid = rootView.findViewById(id);
      if (hidMid == null) {
        break missingId;
      }
      HeaderMidBinding binding_hidMid = HeaderMidBinding.bind(hidMid);

      id = R.id.hid_right;
      View hidRight = rootView.findViewById(id);
      if (hidRight == null) {
        break missingId;
      }
      HeaderRightBinding binding_hidRight = HeaderRightBinding.bind(hidRight);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed both as rootView and
      // headerRoot.
      return new NewVideoSectionHeaderBinding((LinearLayout) rootView, headerLine, headerRoot,
          binding_hidLeft, binding_hidMid, binding_hidRight, toolbar);
    }
    // id still holds the lookup that failed, such as hid_mid when the middle include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
