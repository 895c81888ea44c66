/*
 * Binds the news_list_special_bar layout: special_name, more and more_layout, title_bar and a
 * RecyclerView, all under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which casts the root and looks up the five children in a fixed order. It then constructs the
 * binding, or throws a NullPointerException naming the first id not found.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsListSpecialBarBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * The root itself, passed twice by bind, so this field and rootView are the same object.
  */
 @NonNull
 public final ConstraintLayout layout;

 @NonNull
 public final TextView more;

 @NonNull
 public final LinearLayout moreLayout;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final TextView specialName;

 @NonNull
 public final ConstraintLayout titleBar;

 private NewsListSpecialBarBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout layout, @NonNull TextView more, @NonNull LinearLayout moreLayout,
     @NonNull RecyclerView recyclerView, @NonNull TextView specialName,
     @NonNull ConstraintLayout titleBar) {
   this.rootView = rootView;
   this.layout = layout;
   this.more = more;
   this.moreLayout = moreLayout;
   this.recyclerView = recyclerView;
   this.specialName = specialName;
   this.titleBar = titleBar;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListSpecialBarBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListSpecialBarBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is used only for layout params. Attaching, when asked for, is done below and needs
   // a non-null parent.
   View root = inflater.inflate(R.layout.news_list_special_bar, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListSpecialBarBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // Cast before the lookups: a root that is not a ConstraintLayout throws ClassCastException
     // here.
     ConstraintLayout layout = (ConstraintLayout) rootView;

     id = R.id.more;
     // findViewById searches the whole subtree, so these views may sit at any depth under the
     // root; a duplicated id returns only the first match.
     TextView more = rootView.findViewById(id);
     if (more == null) {
       break missingId;
     }

     id = R.id.more_layout;
     LinearLayout moreLayout = rootView.findViewById(id);
     if (moreLayout == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.special_name;
     TextView specialName = rootView.findViewById(id);
     if (specialName == null) {
       break missingId;
     }

     id = R.id.title_bar;
     ConstraintLayout titleBar = rootView.findViewById(id);
     if (titleBar == null) {
       break missingId;
     }

     return new NewsListSpecialBarBinding((ConstraintLayout) rootView, layout, more, moreLayout,
         recyclerView, specialName, titleBar);
   }
   // Reached only through a break, with id still holding the failing lookup; for example, a layout
   // without title_bar reports that id's resource name.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
