/*
 * Binds the news_list_three_black_video_recyclerview layout: header_layout, the name and
 * textView65 text views, a RecyclerView and a ScrollingPagerIndicator, all found under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds the five
 * children in a fixed order and builds the binding. If a child is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class NewsListThreeBlackVideoRecyclerviewBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * A child found by id, unlike the root; getRoot returns the enclosing ConstraintLayout, not this
  * one.
  */
 @NonNull
 public final ConstraintLayout headerLayout;

 @NonNull
 public final ScrollingPagerIndicator indicator;

 @NonNull
 public final TextView name;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView textView65;

 private NewsListThreeBlackVideoRecyclerviewBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout headerLayout, @NonNull ScrollingPagerIndicator indicator,
     @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView textView65) {
   this.rootView = rootView;
   this.headerLayout = headerLayout;
   this.indicator = indicator;
   this.name = name;
   this.recyclerView = recyclerView;
   this.textView65 = textView65;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListThreeBlackVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListThreeBlackVideoRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent supplies layout params. Attaching is done below only when attachToParent is true,
   // which then needs a non-null parent.
   View root = inflater.inflate(R.layout.news_list_three_black_video_recyclerview, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListThreeBlackVideoRecyclerviewBinding bind(@NonNull View rootView) {
   int id;
   // id is set before each lookup, so a break leaves it naming the view that was absent; for
   // example, if indicator and recyclerView are both missing, indicator's name is reported.
   missingId: {
     id = R.id.header_layout;
     ConstraintLayout headerLayout = rootView.findViewById(id);
     if (headerLayout == null) {
       break missingId;
     }

     id = R.id.indicator;
     ScrollingPagerIndicator indicator = rootView.findViewById(id);
     if (indicator == null) {
       break missingId;
     }

     id = R.id.name;
     TextView name = rootView.findViewById(id);
     if (name == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.textView65;
     TextView textView65 = rootView.findViewById(id);
     if (textView65 == null) {
       break missingId;
     }

     // The root cast happens last, after all five lookups; a wrong root type then throws
     // ClassCastException.
     return new NewsListThreeBlackVideoRecyclerviewBinding((ConstraintLayout) rootView,
         headerLayout, indicator, name, recyclerView, textView65);
   }
   // getResourceName expands the int id to its full resource name for the exception message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
