/*
 * Binds the my_news_list_fragment layout, which combines direct views with three nested layouts.
 * The inflate methods build the tree and call bind. bind looks up each view by id in a fixed
 * order, and for each of the three include ids it hands the found view to that layout's own bind.
 * The resulting binding exposes plain views such as the two recycler views and the refresh layout
 * alongside nested binding objects. Callers reach the included layouts' views through include2,
 * include3 and include4 rather than through this class's own fields.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarix.android.text.iet.widget.view.EmptyRecyclerView;
import com.dorvarix.news.R;

public final class MyNewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addIcon;

  @NonNull
  public final TextView addText;

  @NonNull
  public final RelativeLayout addTopickBtn;

  @NonNull
  public final LinearLayout emptyTopickContainer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView filterRecyclerView;

  /**
   * Unlike the view fields, include2 through include4 hold binding objects built from the included
   * layouts' roots, so their children are read through these objects.
   */
  @NonNull
  public final MyNewsInterestTopBarBinding include2;

  @NonNull
  public final MyNewsListTopBarBinding include3;

  @NonNull
  public final MyNewsLoginBinding include4;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ImageView topickImg;

  private MyNewsListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addIcon,
      @NonNull TextView addText, @NonNull RelativeLayout addTopickBtn,
      @NonNull LinearLayout emptyTopickContainer, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView filterRecyclerView, @NonNull MyNewsInterestTopBarBinding include2,
      @NonNull MyNewsListTopBarBinding include3, @NonNull MyNewsLoginBinding include4,
      @NonNull EmptyRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout topBar, @NonNull ImageView topickImg) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addText = addText;
    this.addTopickBtn = addTopickBtn;
    this.emptyTopickContainer = emptyTopickContainer;
    this.fab = fab;
    this.filterRecyclerView = filterRecyclerView;
    this.include2 = include2;
    this.include3 = include3;
    this.include4 = include4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.topickImg = topickImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout parameters; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout parameters; addView
    // attaches it when asked, and that step throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.my_news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNewsListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before findViewById, so the first lookup returning null breaks out with
    // id still naming that view. For example, if addIcon and addText exist but addTopickBtn does
    // not, the exception reports the addTopickBtn id and no later view is searched.
    missingId: {
      id = R.id.addIcon;
      TextView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addText;
      TextView addText = rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.addTopickBtn;
      RelativeLayout addTopickBtn = rootView.findViewById(id);
      if (addTopickBtn == null) {
        break missingId;
      }

      id = R.id.empty_topick_container;
      LinearLayout emptyTopickContainer = rootView.findViewById(id);
      if (emptyTopickContainer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = rootView.findViewById(id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.include2;
      // An include is searched as a plain View because only its id is needed here; its typed
      // children are resolved by the nested bind on the next line.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any failure it raises
      // surfaces ahead of a missing recyclerView or later view.
      MyNewsInterestTopBarBinding binding_include2 = MyNewsInterestTopBarBinding.bind(include2);

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      MyNewsListTopBarBinding binding_include3 = MyNewsListTopBarBinding.bind(include3);

      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      MyNewsLoginBinding binding_include4 = MyNewsLoginBinding.bind(include4);

      id = R.id.recyclerView;
      // recyclerView is typed as EmptyRecyclerView, so the view under this id in the layout must
      // be that class or the assignment fails with ClassCastException.
      EmptyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topick_img;
      ImageView topickImg = rootView.findViewById(id);
      if (topickImg == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup and nested bind; a root that is not a
      // ConstraintLayout throws ClassCastException only when all ids were found.
      return new MyNewsListFragmentBinding((ConstraintLayout) rootView, addIcon, addText,
          addTopickBtn, emptyTopickContainer, fab, filterRecyclerView, binding_include2,
          binding_include3, binding_include4, recyclerView, refreshLayout, topBar, topickImg);
    }
    // getResourceName turns the saved int id into its resource name for the message, so the error
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
