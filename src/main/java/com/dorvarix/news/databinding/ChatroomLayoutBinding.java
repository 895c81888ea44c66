/*
 * Gives typed access to the 29 child views of the chatroom_layout layout and to its
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind, which
 * is the only code that builds an instance. bind checks each child id in a fixed sequence and
 * stops at the first one it cannot find, reporting it in a NullPointerException. A layout is
 * usable with this binding only if it contains every id below with a matching view class. Dropping
 * any of them, including the Guideline helpers, makes bind fail at runtime.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ChatroomLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatroomCloseIcon;

  /**
   * Guideline is a ConstraintLayout helper view, but it is required exactly like the visible
   * views, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Guideline chatroomCloseLine;

  @NonNull
  public final TextView chatroomCloseMsg;

  @NonNull
  public final TextView chatroomErrorMsg;

  @NonNull
  public final ConstraintLayout chatroomFooter;

  @NonNull
  public final ConstraintLayout chatroomHeader;

  /**
   * Typed as Button rather than TextView, so the view under chatroom_login_button must be a Button
   * or one of its subclasses.
   */
  @NonNull
  public final Button chatroomLoginButton;

  @NonNull
  public final ConstraintLayout chatroomLoginLayout;

  @NonNull
  public final TextView chatroomLoginMsg;

  @NonNull
  public final RelativeLayout chatroomMessage;

  /**
   * bind only finds this RecyclerView. Nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView chatroomMsgRecyclerView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ConstraintLayout closeChatroom;

  @NonNull
  public final ConstraintLayout connectionErrorChatroom;

  @NonNull
  public final TextView connectionErrorIcon;

  /**
   * This is the second of three required Guidelines, together with chatroomCloseLine and
   * upperLine.
   */
  @NonNull
  public final Guideline connectionErrorLine;

  @NonNull
  public final TextView connectionErrorMsg;

  @NonNull
  public final TextView displayCommentNotify;

  @NonNull
  public final ConstraintLayout pauseChatroom;

  /**
   * Of the three LinearLayout fields, this one, pinnedMessage and refreshChatroom, the view class
   * in the layout must match for each, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout peopleCountInChatroom;

  @NonNull
  public final TextView peopleDesc;

  @NonNull
  public final TextView peopleIcon;

  @NonNull
  public final TextView peopleNumInChatroom;

  @NonNull
  public final LinearLayout pinnedMessage;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final LinearLayout refreshChatroom;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final Guideline upperLine;

  @NonNull
  public final TextView userComment;

  /**
   * The 29 view arguments are positional, and many share a type such as TextView or
   * ConstraintLayout. Swapping two arguments of the same type compiles without error and silently
   * binds fields to the wrong views.
   */
  private ChatroomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatroomCloseIcon, @NonNull Guideline chatroomCloseLine,
      @NonNull TextView chatroomCloseMsg, @NonNull TextView chatroomErrorMsg,
      @NonNull ConstraintLayout chatroomFooter, @NonNull ConstraintLayout chatroomHeader,
      @NonNull Button chatroomLoginButton, @NonNull ConstraintLayout chatroomLoginLayout,
      @NonNull TextView chatroomLoginMsg, @NonNull RelativeLayout chatroomMessage,
      @NonNull RecyclerView chatroomMsgRecyclerView, @NonNull TextView closeButton,
      @NonNull ConstraintLayout closeChatroom, @NonNull ConstraintLayout connectionErrorChatroom,
      @NonNull TextView connectionErrorIcon, @NonNull Guideline connectionErrorLine,
      @NonNull TextView connectionErrorMsg, @NonNull TextView displayCommentNotify,
      @NonNull ConstraintLayout pauseChatroom, @NonNull LinearLayout peopleCountInChatroom,
      @NonNull TextView peopleDesc, @NonNull TextView peopleIcon,
      @NonNull TextView peopleNumInChatroom, @NonNull LinearLayout pinnedMessage,
      @NonNull RelativeLayout progressLayout, @NonNull LinearLayout refreshChatroom,
      @NonNull TextView shareButton, @NonNull Guideline upperLine, @NonNull TextView userComment) {
    this.rootView = rootView;
    this.chatroomCloseIcon = chatroomCloseIcon;
    this.chatroomCloseLine = chatroomCloseLine;
    this.chatroomCloseMsg = chatroomCloseMsg;
    this.chatroomErrorMsg = chatroomErrorMsg;
    this.chatroomFooter = chatroomFooter;
    this.chatroomHeader = chatroomHeader;
    this.chatroomLoginButton = chatroomLoginButton;
    this.chatroomLoginLayout = chatroomLoginLayout;
    this.chatroomLoginMsg = chatroomLoginMsg;
    this.chatroomMessage = chatroomMessage;
    this.chatroomMsgRecyclerView = chatroomMsgRecyclerView;
    this.closeButton = closeButton;
    this.closeChatroom = closeChatroom;
    this.connectionErrorChatroom = connectionErrorChatroom;
    this.connectionErrorIcon = connectionErrorIcon;
    this.connectionErrorLine = connectionErrorLine;
    this.connectionErrorMsg = connectionErrorMsg;
    this.displayCommentNotify = displayCommentNotify;
    this.pauseChatroom = pauseChatroom;
    this.peopleCountInChatroom = peopleCountInChatroom;
    this.peopleDesc = peopleDesc;
    this.peopleIcon = peopleIcon;
    this.peopleNumInChatroom = peopleNumInChatroom;
    this.pinnedMessage = pinnedMessage;
    this.progressLayout = progressLayout;
    this.refreshChatroom = refreshChatroom;
    this.shareButton = shareButton;
    this.upperLine = upperLine;
    this.userComment = userComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the chatroom_layout root itself. Passing true
    // would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.chatroom_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it. The root
      // is attached before bind runs, so a failing bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // The order of the checks decides which id is reported when several are missing. For example,
    // if both chatroom_close_icon and userComment are absent, the message names
    // chatroom_close_icon.
    missingId: {
      id = R.id.chatroom_close_icon;
      TextView chatroomCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatroomCloseIcon == null) {
        break missingId;
      }

      id = R.id.chatroom_close_line;
      // The Guideline is matched by id like any other child. A view of a different class under
      // chatroom_close_line throws ClassCastException here instead of being reported as missing.
      Guideline chatroomCloseLine = ViewBindings.findChildViewById(rootView, id);
      if (chatroomCloseLine == null) {
        break missingId;
      }

      id = R.id.chatroom_close_msg;
      TextView chatroomCloseMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatroomCloseMsg == null) {
        break missingId;
      }

      id = R.id.chatroom_error_msg;
      TextView chatroomErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatroomErrorMsg == null) {
        break missingId;
      }

      id = R.id.chatroom_footer;
      ConstraintLayout chatroomFooter = ViewBindings.findChildViewById(rootView, id);
      if (chatroomFooter == null) {
        break missingId;
      }

      id = R.id.chatroom_header;
      ConstraintLayout chatroomHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatroomHeader == null) {
        break missingId;
      }

      id = R.id.chatroom_login_button;
      // If the layout holds a plain TextView under chatroom_login_button, this assignment fails
      // with ClassCastException and not with the missing-view message.
      Button chatroomLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLoginButton == null) {
        break missingId;
      }

      // The id is spelled chatroom_Login_layout with a capital L, unlike chatroom_login_button and
      // chatroom_login_msg. Renaming it to match them requires changing this reference too.
      id = R.id.chatroom_Login_layout;
      ConstraintLayout chatroomLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLoginLayout == null) {
        break missingId;
      }

      id = R.id.chatroom_login_msg;
      TextView chatroomLoginMsg = ViewBindings.findChildViewById(rootView, id);
      if (chatroomLoginMsg == null) {
        break missingId;
      }

      id = R.id.chatroom_message;
      RelativeLayout chatroomMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatroomMessage == null) {
        break missingId;
      }

      id = R.id.chatroom_msg_recycler_view;
      // The RecyclerView must be a descendant of rootView. If rootView is not a ViewGroup, there
      // are no children to search, so the first lookup already fails.
      RecyclerView chatroomMsgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatroomMsgRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_chatroom;
      ConstraintLayout closeChatroom = ViewBindings.findChildViewById(rootView, id);
      if (closeChatroom == null) {
        break missingId;
      }

      id = R.id.connection_error_chatroom;
      ConstraintLayout connectionErrorChatroom = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorChatroom == null) {
        break missingId;
      }

      id = R.id.connection_error_icon;
      TextView connectionErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorIcon == null) {
        break missingId;
      }

      id = R.id.connection_error_line;
      Guideline connectionErrorLine = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorLine == null) {
        break missingId;
      }

      id = R.id.connection_error_msg;
      TextView connectionErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorMsg == null) {
        break missingId;
      }

      id = R.id.display_comment_notify;
      TextView displayCommentNotify = ViewBindings.findChildViewById(rootView, id);
      if (displayCommentNotify == null) {
        break missingId;
      }

      id = R.id.pause_chatroom;
      ConstraintLayout pauseChatroom = ViewBindings.findChildViewById(rootView, id);
      if (pauseChatroom == null) {
        break missingId;
      }

      // This id mixes camelCase and underscores (peopleCount_in_chatroom), as do
      // peopleNum_in_chatroom and userComment, so these ids cannot be predicted from the field
      // names alone.
      id = R.id.peopleCount_in_chatroom;
      LinearLayout peopleCountInChatroom = ViewBindings.findChildViewById(rootView, id);
      if (peopleCountInChatroom == null) {
        break missingId;
      }

      // peopleDesc and peopleIcon are looked up under their camelCase ids exactly as written.
      id = R.id.peopleDesc;
      TextView peopleDesc = ViewBindings.findChildViewById(rootView, id);
      if (peopleDesc == null) {
        break missingId;
      }

      id = R.id.peopleIcon;
      TextView peopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (peopleIcon == null) {
        break missingId;
      }

      id = R.id.peopleNum_in_chatroom;
      TextView peopleNumInChatroom = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumInChatroom == null) {
        break missingId;
      }

      id = R.id.pinned_message;
      LinearLayout pinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinnedMessage == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.refresh_chatroom;
      LinearLayout refreshChatroom = ViewBindings.findChildViewById(rootView, id);
      if (refreshChatroom == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.upper_line;
      // upper_line is the last of the three Guidelines checked, and it is required like the other
      // two.
      Guideline upperLine = ViewBindings.findChildViewById(rootView, id);
      if (upperLine == null) {
        break missingId;
      }

      id = R.id.userComment;
      TextView userComment = ViewBindings.findChildViewById(rootView, id);
      if (userComment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 29 children are found. A wrong root
      // class is therefore reported only when no child is missing.
      return new ChatroomLayoutBinding((ConstraintLayout) rootView, chatroomCloseIcon,
          chatroomCloseLine, chatroomCloseMsg, chatroomErrorMsg, chatroomFooter, chatroomHeader,
          chatroomLoginButton, chatroomLoginLayout, chatroomLoginMsg, chatroomMessage,
          chatroomMsgRecyclerView, closeButton, closeChatroom, connectionErrorChatroom,
          connectionErrorIcon, connectionErrorLine, connectionErrorMsg, displayCommentNotify,
          pauseChatroom, peopleCountInChatroom, peopleDesc, peopleIcon, peopleNumInChatroom,
          pinnedMessage, progressLayout, refreshChatroom, shareButton, upperLine, userComment);
    }
    // id holds the last id assigned before the break, which is the failing view. getResourceName
    // turns it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
