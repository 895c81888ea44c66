/*
 * Binds the news_list_stock_last_update_bar layout, exposing text views, a stock_more
 * LinearLayout, a RecyclerView and a NestedScrollableHost under a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the nine children by id in a fixed order,
 * casting the root partway through, and constructs the binding or throws naming the first missing
 * id. Fields are final and set once, and layout and getRoot return the same root view.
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

import com.dorvarix.android.text.iet.widget.nested.NestedScrollableHost;
import com.dorvarix.news.R;

public final class NewsListStockLastUpdateBarBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 @NonNull
 public final TextView cancel;

 @NonNull
 public final TextView direction;

 @NonNull
 public final ConstraintLayout layout;

 /**
  * Typed ConstraintLayout, and findViewById's result is cast to this type on assignment. If the
  * view with this id is of another type in the layout, bind throws ClassCastException.
  */
 @NonNull
 public final ConstraintLayout linearLayout2;

 @NonNull
 public final NestedScrollableHost nestedScrollableHost;

 @NonNull
 public final RecyclerView recyclerView;

 @NonNull
 public final LinearLayout stockMore;

 @NonNull
 public final TextView text;

 @NonNull
 public final TextView textView2;

 @NonNull
 public final TextView time;

 private NewsListStockLastUpdateBarBinding(@NonNull ConstraintLayout rootView,
     @NonNull TextView cancel, @NonNull TextView direction, @NonNull ConstraintLayout layout,
     @NonNull ConstraintLayout linearLayout2, @NonNull NestedScrollableHost nestedScrollableHost,
     @NonNull RecyclerView recyclerView, @NonNull LinearLayout stockMore, @NonNull TextView text,
     @NonNull TextView textView2, @NonNull TextView time) {
   this.rootView = rootView;
   this.cancel = cancel;
   this.direction = direction;
   this.layout = layout;
   this.linearLayout2 = linearLayout2;
   this.nestedScrollableHost = nestedScrollableHost;
   this.recyclerView = recyclerView;
   this.stockMore = stockMore;
   this.text = text;
   this.textView2 = textView2;
   this.time = time;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static NewsListStockLastUpdateBarBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListStockLastUpdateBarBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent supplies layout params only. When attachToParent is true it must be non-null for
   // the addView below.
   View root = inflater.inflate(R.layout.news_list_stock_last_update_bar, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListStockLastUpdateBarBinding bind(@NonNull View rootView) {
   int id;
   missingId: {
     // Lookups stop at the first null, so if cancel and time are both missing, only cancel is
     // named in the exception.
     id = R.id.cancel;
     TextView cancel = rootView.findViewById(id);
     if (cancel == null) {
       break missingId;
     }

     id = R.id.direction;
     TextView direction = rootView.findViewById(id);
     if (direction == null) {
       break missingId;
     }

     // The root cast sits after cancel and direction. A missing cancel or direction still gives
     // the missing-id error first, and a root of another type throws ClassCastException only once
     // those two are found.
     ConstraintLayout layout = (ConstraintLayout) rootView;

     id = R.id.linearLayout2;
     ConstraintLayout linearLayout2 = rootView.findViewById(id);
     if (linearLayout2 == null) {
       break missingId;
     }

     id = R.id.nestedScrollableHost;
     NestedScrollableHost nestedScrollableHost = rootView.findViewById(id);
     if (nestedScrollableHost == null) {
       break missingId;
     }

     id = R.id.recyclerView;
     RecyclerView recyclerView = rootView.findViewById(id);
     if (recyclerView == null) {
       break missingId;
     }

     id = R.id.stock_more;
     LinearLayout stockMore = rootView.findViewById(id);
     if (stockMore == null) {
       break missingId;
     }

     id = R.id.text;
     TextView text = rootView.findViewById(id);
     if (text == null) {
       break missingId;
     }

     id = R.id.textView2;
     TextView textView2 = rootView.findViewById(id);
     if (textView2 == null) {
       break missingId;
     }

     id = R.id.time;
     TextView time = rootView.findViewById(id);
     if (time == null) {
       break missingId;
     }

     // layout and rootView receive the same root view, cast twice.
     return new NewsListStockLastUpdateBarBinding((ConstraintLayout) rootView, cancel, direction,
         layout, linearLayout2, nestedScrollableHost, recyclerView, stockMore, text, textView2,
         time);
   }
   // id holds the last id assigned before the break, turned into its full resource name for the
   // message.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
