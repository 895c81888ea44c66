/*
 * Binds the news_list_item_video layout to typed references, so callers reach its views without
 * their own lookups. Either inflate overload creates the view tree and hands it to bind, which
 * looks up each required child by id and then runs the private constructor. Callers that already
 * hold an inflated root can call bind directly. An instance only holds references fixed at
 * construction and never reassigns them. getRoot returns the top-level ConstraintLayout.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.news.R;

public final class NewsListItemVideoBinding implements ViewBinding {
 @NonNull
 private final ConstraintLayout rootView;

 /**
  * Not a child looked up by id: bind casts the root itself and passes it twice, so this field and
  * rootView are the same object.
  */
 @NonNull
 public final ConstraintLayout constraintLayout;

 @NonNull
 public final TextView date;

 @NonNull
 public final ConstraintLayout imageLayout;

 @NonNull
 public final ImageView imageView;

 @NonNull
 public final LinearLayout liveBadge;

 @NonNull
 public final FrameLayout mediaContainer;

 @NonNull
 public final TextView more;

 @NonNull
 public final TextView playVideoIcon;

 @NonNull
 public final RelativeLayout playVideoIconLayout;

 @NonNull
 public final TextView subtitle;

 @NonNull
 public final TextView textView58;

 @NonNull
 public final ImageView thumbnail;

 @NonNull
 public final ConstraintLayout thumbnailContainer;

 @NonNull
 public final TextView time;

 @NonNull
 public final TextView title;

 @NonNull
 public final TextView videoIcon;

 @NonNull
 public final RelativeLayout videoIconLayout;

 @NonNull
 public final TextView videoTime;

 @NonNull
 public final TextView videoTotalTime;

 /**
  * Only bind calls this, after every lookup has returned non-null, so each field is set once to a
  * view that exists in the tree.
  */
 private NewsListItemVideoBinding(@NonNull ConstraintLayout rootView,
     @NonNull ConstraintLayout constraintLayout, @NonNull TextView date,
     @NonNull ConstraintLayout imageLayout, @NonNull ImageView imageView,
     @NonNull LinearLayout liveBadge, @NonNull FrameLayout mediaContainer,
     @NonNull TextView more, @NonNull TextView playVideoIcon,
     @NonNull RelativeLayout playVideoIconLayout, @NonNull TextView subtitle,
     @NonNull TextView textView58, @NonNull ImageView thumbnail,
     @NonNull ConstraintLayout thumbnailContainer, @NonNull TextView time, @NonNull TextView title,
     @NonNull TextView videoIcon, @NonNull RelativeLayout videoIconLayout,
     @NonNull TextView videoTime, @NonNull TextView videoTotalTime) {
   this.rootView = rootView;
   this.constraintLayout = constraintLayout;
   this.date = date;
   this.imageLayout = imageLayout;
   this.imageView = imageView;
   this.liveBadge = liveBadge;
   this.mediaContainer = mediaContainer;
   this.more = more;
   this.playVideoIcon = playVideoIcon;
   this.playVideoIconLayout = playVideoIconLayout;
   this.subtitle = subtitle;
   this.textView58 = textView58;
   this.thumbnail = thumbnail;
   this.thumbnailContainer = thumbnailContainer;
   this.time = time;
   this.title = title;
   this.videoIcon = videoIcon;
   this.videoIconLayout = videoIconLayout;
   this.videoTime = videoTime;
   this.videoTotalTime = videoTotalTime;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return rootView;
 }

 /**
  * With no parent, the inflater has nothing to build layout params from, so the root's own
  * layout_* size attributes are not applied until it is added to a container.
  */
 @NonNull
 public static NewsListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static NewsListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is passed only so the inflater builds layout params for the root. Attaching is
   // always left to the next step, so the view is created the same way whether or not it ends up
   // attached.
   View root = inflater.inflate(R.layout.news_list_item_video, parent, false);
   // attachToParent true requires a non-null parent, because addView is called on it directly;
   // with a null parent this line throws a NullPointerException.
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static NewsListItemVideoBinding bind(@NonNull View rootView) {
   // Holds the id of the view being looked up. It is assigned before each findViewById, so when a
   // lookup fails and the block is left, it still names the view that was absent.
   int id;
   // Labelled block: any break skips the constructor call and falls through to the error path
   // below, so only a complete set of lookups reaches the return.
   missingId: {
     // Cast of the root itself; a root that is not a ConstraintLayout throws ClassCastException
     // here, before any child lookup.
     ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

     id = R.id.date;
     // findViewById searches the root and all its descendants and returns the first match, so an
     // id used twice in the layout yields only the first view found.
     TextView date = rootView.findViewById(id);
     if (date == null) {
       break missingId;
     }

     id = R.id.imageLayout;
     ConstraintLayout imageLayout = rootView.findViewById(id);
     if (imageLayout == null) {
       break missingId;
     }

     id = R.id.imageView;
     ImageView imageView = rootView.findViewById(id);
     if (imageView == null) {
       break missingId;
     }

     id = R.id.live_badge;
     LinearLayout liveBadge = rootView.findViewById(id);
     if (liveBadge == null) {
       break missingId;
     }

     id = R.id.media_container;
     FrameLayout mediaContainer = rootView.findViewById(id);
     if (mediaContainer == null) {
       break missingId;
     }

     id = R.id.more;
     TextView more = rootView.findViewById(id);
     if (more == null) {
       break missingId;
     }

     id = R.id.play_video_icon;
     TextView playVideoIcon = rootView.findViewById(id);
     if (playVideoIcon == null) {
       break missingId;
     }

     id = R.id.play_video_icon_layout;
     RelativeLayout playVideoIconLayout = rootView.findViewById(id);
     if (playVideoIconLayout == null) {
       break missingId;
     }

     id = R.id.subtitle;
     TextView subtitle = rootView.findViewById(id);
     if (subtitle == null) {
       break missingId;
     }

     id = R.id.textView58;
     TextView textView58 = rootView.findViewById(id);
     if (textView58 == null) {
       break missingId;
     }

     id = R.id.thumbnail;
     ImageView thumbnail = rootView.findViewById(id);
     if (thumbnail == null) {
       break missingId;
     }

     id = R.id.thumbnail_container;
     ConstraintLayout thumbnailContainer = rootView.findViewById(id);
     if (thumbnailContainer == null) {
       break missingId;
     }

     id = R.id.time;
     TextView time = rootView.findViewById(id);
     if (time == null) {
       break missingId;
     }

     id = R.id.title;
     TextView title = rootView.findViewById(id);
     if (title == null) {
       break missingId;
     }

     id = R.id.video_icon;
     TextView videoIcon = rootView.findViewById(id);
     if (videoIcon == null) {
       break missingId;
     }

     id = R.id.video_icon_layout;
     RelativeLayout videoIconLayout = rootView.findViewById(id);
     if (videoIconLayout == null) {
       break missingId;
     }

     id = R.id.videoTime;
     TextView videoTime = rootView.findViewById(id);
     if (videoTime == null) {
       break missingId;
     }

     id = R.id.video_total_time;
     TextView videoTotalTime = rootView.findViewById(id);
     if (videoTotalTime == null) {
       break missingId;
     }

     // All 18 child lookups succeeded. The root is cast again for rootView, and the earlier cast
     // went to constraintLayout, so both fields point at the same view.
     return new NewsListItemVideoBinding((ConstraintLayout) rootView, constraintLayout, date,
         imageLayout, imageView, liveBadge, mediaContainer, more, playVideoIcon, playVideoIconLayout,
         subtitle, textView58, thumbnail, thumbnailContainer, time, title, videoIcon, videoIconLayout,
         videoTime, videoTotalTime);
   }
   // getResourceName turns the int id into its full package:type/entry name for the message.
   // Lookups stop at the first break, so only the first missing view is reported.
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
