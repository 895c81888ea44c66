/*
 * Binds the news_list_recycler_view layout, pairing a RecyclerView with a ScrollingPagerIndicator,
 * both found under a ConstraintLayout root. inflate creates the tree and passes it to bind, which
 * finds the indicator, then the RecyclerView, and builds the binding or throws naming the first
 * missing id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class NewsListRecyclerViewBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final ScrollingPagerIndicator indicator;

 @NonNull
 public final RecyclerView recyclerView;

 private NewsListRecyclerViewBinding(@NonNull ConstraintLayout rootView,
     @NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView recyclerView) {
   this.rootView = rootView;
   this.indicator = indicator;
   this.recyclerView = recyclerView;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent gives the root its layout params. addView below runs only when attachToParent is
   // true, and then needs a non-null parent.
   View root = inflater.inflate(R.layout.news_list_recycler_view, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListRecyclerViewBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // Lookup order decides which id is reported: if both views are missing, the message names
     // indicator because its break comes first.
     id = R.id.indicator;
     ScrollingPagerIndicator indicator = rootView.findViewById(id);
     if (indicator == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     // The root cast happens only here, after both lookups, so a wrong root type surfaces as
     // ClassCastException rather than as the missing-id error.
     return new NewsListRecyclerViewBinding((ConstraintLayout) rootView, indicator, recyclerView);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
