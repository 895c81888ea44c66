/*
 * Wraps the feedback screen's view tree in one object whose final fields hold its root
 * LinearLayout and seventeen child views, each found once by id so callers need no further
 * lookups. Both inflate overloads load R.layout.activity_feedback and hand the root to bind, the
 * only caller of the private constructor. bind resolves the ids in a fixed order and stops at the
 * first absent one, throwing with that id's resource name, so an instance exists only when every
 * view was found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.ClearableEditText;
import com.dorvarix.android.text.iet.widget.view.ClearableSpinner;
import com.dorvarix.news.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacity;

  @NonNull
  public final ClearableSpinner classify;

  @NonNull
  public final LinearLayout clear;

  /**
   * Declared as ClearableEditText, unlike content below; if the layout puts a different widget
   * class under this id, the unchecked cast in bind throws ClassCastException instead of reaching
   * the missing-view path.
   */
  @NonNull
  public final ClearableEditText contact;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView explain;

  @NonNull
  public final LinearLayout mianList;

  @NonNull
  public final TextView operatingSystem;

  @NonNull
  public final ClearableEditText phone;

  @NonNull
  public final TextView publishDate;

  @NonNull
  public final LinearLayout submit;

  @NonNull
  public final TextView surplusCapacity;

  @NonNull
  public final TextView usEmail;

  @NonNull
  public final TextView usPhone;

  @NonNull
  public final TextView versionName;

  /**
   * Private so instances come only from bind, which has already rejected every null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView capacity,
      @NonNull ClearableSpinner classify, @NonNull LinearLayout clear,
      @NonNull ClearableEditText contact, @NonNull EditText content, @NonNull TextView deviceName,
      @NonNull TextView email, @NonNull TextView explain, @NonNull LinearLayout mianList,
      @NonNull TextView operatingSystem, @NonNull ClearableEditText phone,
      @NonNull TextView publishDate, @NonNull LinearLayout submit, @NonNull TextView surplusCapacity,
      @NonNull TextView usEmail, @NonNull TextView usPhone, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.classify = classify;
    this.clear = clear;
    this.contact = contact;
    this.content = content;
    this.deviceName = deviceName;
    this.email = email;
    this.explain = explain;
    this.mianList = mianList;
    this.operatingSystem = operatingSystem;
    this.phone = phone;
    this.publishDate = publishDate;
    this.submit = submit;
    this.surplusCapacity = surplusCapacity;
    this.usEmail = usEmail;
    this.usPhone = usPhone;
    this.versionName = versionName;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's layout params; when attachToParent is true it must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Only a break leaves this block toward the throw; finishing every lookup returns from inside
    // it. Example: if capacity is found but classify is not, id still holds R.id.classify at the
    // break, so the message names classify.
    missingId: {
      id = R.id.capacity;
      TextView capacity = ViewBindings.findChildViewById(rootView, id);
      if (capacity == null) {
        break missingId;
      }

      id = R.id.classify;
      ClearableSpinner classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.contact;
      ClearableEditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.mian_list;
      LinearLayout mianList = ViewBindings.findChildViewById(rootView, id);
      if (mianList == null) {
        break missingId;
      }

      id = R.id.operating_system;
      TextView operatingSystem = ViewBindings.findChildViewById(rootView, id);
      if (operatingSystem == null) {
        break missingId;
      }

      id = R.id.phone;
      ClearableEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.publishDate;
      TextView publishDate = ViewBindings.findChildViewById(rootView, id);
      if (publishDate == null) {
        break missingId;
      }

      id = R.id.submit;
      LinearLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surplus_capacity;
      TextView surplusCapacity = ViewBindings.findChildViewById(rootView, id);
      if (surplusCapacity == null) {
        break missingId;
      }

      id = R.id.us_email;
      TextView usEmail = ViewBindings.findChildViewById(rootView, id);
      if (usEmail == null) {
        break missingId;
      }

      id = R.id.us_phone;
      TextView usPhone = ViewBindings.findChildViewById(rootView, id);
      if (usPhone == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class with all ids present fails with
      // ClassCastException, not the missing-view message.
      return new ActivityFeedbackBinding((LinearLayout) rootView, capacity, classify, clear,
          contact, content, deviceName, email, explain, mianList, operatingSystem, phone,
          publishDate, submit, surplusCapacity, usEmail, usPhone, versionName);
    }
    // getResourceName returns the package:type/entry form of the recorded id, so a failed
    // device_name lookup yields a name ending in id/device_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing was dereferenced, yet the exception type is NullPointerException; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
