/*
 * Binds the news_list_news_header layout: the root ConstraintLayout plus two TextViews, list_name
 * and textView70. inflate builds the tree and hands it to bind, which casts the root, finds each
 * text view by id and constructs the binding, or throws a NullPointerException naming the missing
 * id.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsListNewsHeaderBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * Not a child: bind assigns the root itself here, so this field and getRoot() return the same
  * view.
  */
 @NonNull
 public final ConstraintLayout layout;

 @NonNull
 public final TextView listName;

 @NonNull
 public final TextView textView70;

 private NewsListNewsHeaderBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout layout, @NonNull TextView listName, @NonNull TextView textView70) {
   this.rootView = rootView;
   this.layout = layout;
   this.listName = listName;
   this.textView70 = textView70;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListNewsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListNewsHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only supplies layout params here. Attaching happens below and needs a non-null
   // parent when attachToParent is true.
   View root = inflater.inflate(R.layout.news_list_news_header, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListNewsHeaderBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // The root cast comes first, so a root of another type fails with ClassCastException before
     // either text view is looked up.
     ConstraintLayout layout = (ConstraintLayout) rootView;

     id = R.id.list_name;
     TextView listName = rootView.findViewById(id);
     if (listName == null) {
       break missingId;
     }

     id = R.id.textView70;
     TextView textView70 = rootView.findViewById(id);
     if (textView70 == null) {
       break missingId;
     }

     return new NewsListNewsHeaderBinding((ConstraintLayout) rootView, layout, listName, textView70
         );
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
