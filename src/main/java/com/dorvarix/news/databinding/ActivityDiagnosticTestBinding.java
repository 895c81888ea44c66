/*
 * Binds the activity_diagnostic_test layout into one holder of final references. The layout is a
 * LinearLayout-rooted tree with input fields, a ClearableSpinner, three FancyButton views and
 * paired _fail and _succee labels. inflate creates the view tree and calls bind, which searches
 * under the root for thirty-seven children in ID-name order, wraps the included header in a
 * HeaderBinding, and gives them all to the private constructor. The first child that cannot be
 * found stops the method with a NullPointerException naming its ID, so a returned binding never
 * has a null field. Nothing is cached between calls; each bind searches the tree again.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.text.iet.widget.ClearableEditText;
import com.dorvarix.android.text.iet.widget.view.ClearableSpinner;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Its root type is LinearLayout, so bind's final cast and getRoot both use LinearLayout rather
 * than the ConstraintLayout of the daily-news and top-20 bindings.
 */
public final class ActivityDiagnosticTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capacity;

  /**
   * Typed as ClearableSpinner, so bind throws ClassCastException if the view under R.id.classify
   * is of another class.
   */
  @NonNull
  public final ClearableSpinner classify;

  /**
   * clear, start and submit share the FancyButton type; each needs its own ID in the layout or
   * bind fails.
   */
  @NonNull
  public final FancyButton clear;

  @NonNull
  public final ClearableEditText contact;

  /**
   * A plain EditText, unlike contact and phone, which are ClearableEditText; bind enforces each
   * declared type separately.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView explain;

  /**
   * The LinearLayout under R.id.header; the included header's binding is testHeader, a separate
   * field.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * The internet, server, sql and time results each have a _fail and a _succee TextView; both
   * members of every pair are required, so a layout that keeps only one label for a result fails
   * bind.
   */
  @NonNull
  public final TextView intenetStateFail;

  @NonNull
  public final TextView intenetStateSuccee;

  @NonNull
  public final LinearLayout mianList;

  @NonNull
  public final TextView operatingSystem;

  @NonNull
  public final ClearableEditText phone;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView serverNetworkStateFail;

  @NonNull
  public final TextView serverNetworkStateSuccee;

  @NonNull
  public final TextView sqlNetworkStateFail;

  @NonNull
  public final TextView sqlNetworkStateSuccee;

  @NonNull
  public final FancyButton start;

  @NonNull
  public final FancyButton submit;

  @NonNull
  public final TextView surplusCapacity;

  @NonNull
  public final LinearLayout testContent;

  /**
   * Holds HeaderBinding.bind's result for the include's root; the root View itself is not stored.
   */
  @NonNull
  public final HeaderBinding testHeader;

  @NonNull
  public final TextView testTitle;

  /**
   * Numbered TextViews keep the layout's ID names; all nine are required like every other field.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView timeNetworkStateFail;

  @NonNull
  public final TextView timeNetworkStateSuccee;

  @NonNull
  public final TextView versionName;

  /**
   * Parameters follow field order, and bind passes arguments by position. With so many TextView
   * parameters the types cannot catch a swap, so both lists must change together.
   */
  private ActivityDiagnosticTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView capacity, @NonNull ClearableSpinner classify, @NonNull FancyButton clear,
      @NonNull ClearableEditText contact, @NonNull EditText content, @NonNull TextView deviceName,
      @NonNull TextView email, @NonNull TextView explain, @NonNull LinearLayout header,
      @NonNull TextView intenetStateFail, @NonNull TextView intenetStateSuccee,
      @NonNull LinearLayout mianList, @NonNull TextView operatingSystem,
      @NonNull ClearableEditText phone, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView serverNetworkStateFail, @NonNull TextView serverNetworkStateSuccee,
      @NonNull TextView sqlNetworkStateFail, @NonNull TextView sqlNetworkStateSuccee,
      @NonNull FancyButton start, @NonNull FancyButton submit, @NonNull TextView surplusCapacity,
      @NonNull LinearLayout testContent, @NonNull HeaderBinding testHeader,
      @NonNull TextView testTitle, @NonNull TextView textView1, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView timeNetworkStateFail,
      @NonNull TextView timeNetworkStateSuccee, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.capacity = capacity;
    this.classify = classify;
    this.clear = clear;
    this.contact = contact;
    this.content = content;
    this.deviceName = deviceName;
    this.email = email;
    this.explain = explain;
    this.header = header;
    this.intenetStateFail = intenetStateFail;
    this.intenetStateSuccee = intenetStateSuccee;
    this.mianList = mianList;
    this.operatingSystem = operatingSystem;
    this.phone = phone;
    this.relativeLayout = relativeLayout;
    this.serverNetworkStateFail = serverNetworkStateFail;
    this.serverNetworkStateSuccee = serverNetworkStateSuccee;
    this.sqlNetworkStateFail = sqlNetworkStateFail;
    this.sqlNetworkStateSuccee = sqlNetworkStateSuccee;
    this.start = start;
    this.submit = submit;
    this.surplusCapacity = surplusCapacity;
    this.testContent = testContent;
    this.testHeader = testHeader;
    this.testTitle = testTitle;
    this.textView1 = textView1;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.timeNetworkStateFail = timeNetworkStateFail;
    this.timeNetworkStateSuccee = timeNetworkStateSuccee;
    this.versionName = versionName;
  }

  /**
   * Returns the LinearLayout root without a cast; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind requires, rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_diagnostic_test, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent then throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id holds the ID of the current lookup; because every step assigns it before searching, id
    // names the missing view whenever control leaves the block by break.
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
      FancyButton clear = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.header;
      // R.id.header is also used by the other bindings in this package; findChildViewById searches
      // only under this rootView, so it returns this layout's header.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.intenet_state_fail;
      TextView intenetStateFail = ViewBindings.findChildViewById(rootView, id);
      if (intenetStateFail == null) {
        break missingId;
      }

      // If only intenet_state_succee is absent, the fail lookup above passes and the break here
      // reports intenet_state_succee.
      id = R.id.intenet_state_succee;
      TextView intenetStateSuccee = ViewBindings.findChildViewById(rootView, id);
      if (intenetStateSuccee == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.server_network_state_fail;
      TextView serverNetworkStateFail = ViewBindings.findChildViewById(rootView, id);
      if (serverNetworkStateFail == null) {
        break missingId;
      }

      id = R.id.server_network_state_succee;
      TextView serverNetworkStateSuccee = ViewBindings.findChildViewById(rootView, id);
      if (serverNetworkStateSuccee == null) {
        break missingId;
      }

      id = R.id.sql_network_state_fail;
      TextView sqlNetworkStateFail = ViewBindings.findChildViewById(rootView, id);
      if (sqlNetworkStateFail == null) {
        break missingId;
      }

      id = R.id.sql_network_state_succee;
      TextView sqlNetworkStateSuccee = ViewBindings.findChildViewById(rootView, id);
      if (sqlNetworkStateSuccee == null) {
        break missingId;
      }

      // start sorts before submit and surplus_capacity, so a layout lacking both start and submit
      // reports start.
      id = R.id.start;
      FancyButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.submit;
      FancyButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.surplus_capacity;
      TextView surplusCapacity = ViewBindings.findChildViewById(rootView, id);
      if (surplusCapacity == null) {
        break missingId;
      }

      id = R.id.test_content;
      LinearLayout testContent = ViewBindings.findChildViewById(rootView, id);
      if (testContent == null) {
        break missingId;
      }

      // The include is taken as a plain View; HeaderBinding.bind runs only after the null check,
      // so it never receives null.
      id = R.id.test_header;
      View testHeader = ViewBindings.findChildViewById(rootView, id);
      if (testHeader == null) {
        break missingId;
      }
      // binding_testHeader, not the include's View, is what the constructor receives.
      HeaderBinding binding_testHeader = HeaderBinding.bind(testHeader);

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      // IDs are checked as text, so textView1 comes before textView11 and textView14 before
      // textView20; when several are absent, the one first in this order is named.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.time_network_state_fail;
      TextView timeNetworkStateFail = ViewBindings.findChildViewById(rootView, id);
      if (timeNetworkStateFail == null) {
        break missingId;
      }

      // The time pair is checked fail first, then succee, so if both are absent the message names
      // time_network_state_fail.
      id = R.id.time_network_state_succee;
      TextView timeNetworkStateSuccee = ViewBindings.findChildViewById(rootView, id);
      if (timeNetworkStateSuccee == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed; casting rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityDiagnosticTestBinding((LinearLayout) rootView, capacity, classify, clear,
          contact, content, deviceName, email, explain, header, intenetStateFail,
          intenetStateSuccee, mianList, operatingSystem, phone, relativeLayout,
          serverNetworkStateFail, serverNetworkStateSuccee, sqlNetworkStateFail,
          sqlNetworkStateSuccee, start, submit, surplusCapacity, testContent, binding_testHeader,
          testTitle, textView1, textView11, textView12, textView13, textView14, textView20,
          textView21, textView22, textView23, timeNetworkStateFail, timeNetworkStateSuccee,
          versionName);
    }
    // getResourceName renders the failing ID as package:type/entry; a layout without the submit
    // button, for instance, gives a message ending in id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, not a null return, so callers see
    // it at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
