/*
 * Binds the news_list_null layout, which exposes no child views: the binding holds only the root
 * ConstraintLayout returned by getRoot. inflate passes the inflated tree to bind, which checks and
 * casts the root.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsListNullBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 private NewsListNullBinding(@NonNull ConstraintLayout rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListNullBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListNullBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.news_list_null, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListNullBinding bind(@NonNull View rootView) {
   // Without this check a null root would pass the cast, since casting null succeeds, and produce
   // a binding whose getRoot returns null. Here it throws a NullPointerException with the message
   // rootView instead.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   return new NewsListNullBinding((ConstraintLayout) rootView);
 }
}
