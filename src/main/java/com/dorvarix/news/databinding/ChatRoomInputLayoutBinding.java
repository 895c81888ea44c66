/*
 * Gives typed access to the ten child views of the chat_room_input_layout layout and to its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up every child by id and returns an instance only when all of them are found. Otherwise it
 * throws a NullPointerException that names the first missing id. The constructor is private, so
 * bind is the only path that creates an instance, and every public field is therefore non-null.
 */
package com.dorvarix.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.news.R;

public final class ChatRoomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelMessageBoard;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout countDownMessageLayout;

  @NonNull
  public final TextView countDownMessageText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintMsg;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView87;

  /**
   * The arguments are positional and nine of them are TextView or ConstraintLayout, so two swapped
   * arguments of the same type would still compile and leave fields pointing at the wrong views.
   */
  private ChatRoomInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelMessageBoard, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout countDownMessageLayout, @NonNull TextView countDownMessageText,
      @NonNull EditText editText, @NonNull TextView hintMsg, @NonNull TextView limitText,
      @NonNull TextView sendMessage, @NonNull TextView textView85, @NonNull TextView textView87) {
    this.rootView = rootView;
    this.cancelMessageBoard = cancelMessageBoard;
    this.constraintLayout11 = constraintLayout11;
    this.countDownMessageLayout = countDownMessageLayout;
    this.countDownMessageText = countDownMessageText;
    this.editText = editText;
    this.hintMsg = hintMsg;
    this.limitText = limitText;
    this.sendMessage = sendMessage;
    this.textView85 = textView85;
    this.textView87 = textView87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned unattached and
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root and not
    // parent, and bind always receives the root it expects.
    View root = inflater.inflate(R.layout.chat_room_input_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomInputLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its id.
    int id;
    // The checks run in the order below, which matches the constructor's parameter order. When
    // send_message and textView87 are both missing, send_message is the one reported.
    missingId: {
      id = R.id.cancel_message_board;
      TextView cancelMessageBoard = ViewBindings.findChildViewById(rootView, id);
      if (cancelMessageBoard == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.count_down_message_layout;
      ConstraintLayout countDownMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownMessageLayout == null) {
        break missingId;
      }

      id = R.id.count_down_message_text;
      TextView countDownMessageText = ViewBindings.findChildViewById(rootView, id);
      if (countDownMessageText == null) {
        break missingId;
      }

      id = R.id.editText;
      // findChildViewById is generic, so the view found under editText is cast to EditText at this
      // assignment. A view of another class under that id throws ClassCastException here instead
      // of producing null.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hint_msg;
      TextView hintMsg = ViewBindings.findChildViewById(rootView, id);
      if (hintMsg == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found. A layout that
      // has the wrong root class and is also missing a child therefore reports the missing id
      // rather than failing the cast.
      return new ChatRoomInputLayoutBinding((ConstraintLayout) rootView, cancelMessageBoard,
          constraintLayout11, countDownMessageLayout, countDownMessageText, editText, hintMsg,
          limitText, sendMessage, textView85, textView87);
    }
    // getResourceName gives the full package:type/entry name of the failing id. For example, an
    // absent hint_msg yields a message ending in id/hint_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
