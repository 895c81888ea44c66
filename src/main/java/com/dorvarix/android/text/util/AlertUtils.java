/*
 * Shows short messages to the user in three ways: a reused toast for brief notices, a one-button
 * info dialog, and an OK/Cancel confirm dialog that hands the user's choice back to the caller's
 * listener.
 */
package com.dorvarix.android.text.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorvarix.android.flip.R;

public class AlertUtils {
    // use same Toast object, repeated triggers will not be queued
    private static Toast toast;

    public static void showAlertBox(Context context, String message){
        if(message != null && message.equals("") == false){
            if(toast == null){
                toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            toast.setText(message);
            toast.show();
        }
    }

    public static void showDialog(Context context, String title, String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        if(title != null && title.equals("") == false){
            dialog.setTitle(title);
        }
        // The dialog is only built and shown when the message is non-empty; a title alone shows
        // nothing.
        if(message != null && message.equals("") == false){
            dialog.setMessage(message);
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                }
            });
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }
    }

    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener listener) {
        // One listener handles both buttons, so it must tell them apart by its which argument
        // (BUTTON_POSITIVE or BUTTON_NEGATIVE); title and message are passed in unchecked.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show();
    }
}
