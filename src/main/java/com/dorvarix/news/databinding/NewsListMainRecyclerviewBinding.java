/*
 * Binds the news_list_main_recyclerview layout, giving callers a RecyclerView and a
 * SwipeRefreshLayout found inside a ConstraintLayout root. inflate creates the tree and passes it
 * to bind, which looks up both children by id and builds the binding, or throws naming the first
 * id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsListMainRecyclerviewBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final SwipeRefreshLayout refreshLayout;

 private NewsListMainRecyclerviewBinding(@NonNull ConstraintLayout rootView,
     @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
   this.rootView = rootView;
   this.recyclerView = recyclerView;
   this.refreshLayout = refreshLayout;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListMainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListMainRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Layout params come from parent, but attaching waits for the check below; attachToParent true
   // with a null parent throws at addView.
   View root = inflater.inflate(R.layout.news_list_main_recyclerview, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListMainRecyclerviewBinding bind(@NonNull View rootView) {
   int id;
   // Each lookup sets id first, so breaking out of this block leaves the failing id for the
   // message below.
   missingId: {
     id = R.id.recyclerView;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.refresh_layout;
     SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
     if (refreshLayout == null) {
       break missingId;
     }

     // The root is cast without a check, and only after both lookups succeed; a root that is not a
     // ConstraintLayout throws ClassCastException here.
     return new NewsListMainRecyclerviewBinding((ConstraintLayout) rootView, recyclerView,
         refreshLayout);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
