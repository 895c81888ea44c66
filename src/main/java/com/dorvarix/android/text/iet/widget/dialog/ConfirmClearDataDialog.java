/*
 * Shows one of two small custom dialogs, chosen by the constructor: a message dialog that fades in
 * and can fade itself out after a delay, or a confirm dialog with confirm and cancel buttons that
 * can take a white theme. onCreate runs on the first show and inflates the chosen layout, looks up
 * the views and wires the buttons, so the fields it fills are null before then. setConfirmListener
 * only takes effect if called before that first show, and setTimer's task touches the layout root,
 * so it must fire after onCreate.
 */
package com.dorvarix.android.text.iet.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.Timer;
import java.util.TimerTask;

public class ConfirmClearDataDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Button confirm, cancel;
    private TextView msgView;
    private LinearLayout dialog;
    private LinearLayout signMsg;
    private LinearLayout twoMsg;
    private PreferencesUtils preferencesUtils;
    /**
     * Defaults to this dialog, so confirm just dismisses until setConfirmListener replaces it.
     */
    private View.OnClickListener onConfirmClick;
    private String msg;
    /**
     * Unboxed in onCreate; every constructor sets it, but a null passed to the second constructor
     * would throw there.
     */
    private Boolean isWhite;
    /**
     * Stays null for the first two constructors, which onCreate treats as the confirm layout.
     */
    private Boolean isMsgDialog;

    public ConfirmClearDataDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        onConfirmClick = this;
        isWhite = false;
    }

    public ConfirmClearDataDialog(Activity activity, Boolean isWhite) {
        super(activity);
        this.activity = activity;
        this.onConfirmClick = this;
        this.isWhite = isWhite;
    }

    public ConfirmClearDataDialog(Activity activity, String msg, Boolean isMsgDialog) {
        super(activity);
        this.activity = activity;
        this.onConfirmClick = this;
        this.msg = msg;
        this.isMsgDialog = isMsgDialog;
        isWhite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (isMsgDialog !=null && isMsgDialog) {
            setContentView(R.layout.dialog_msg);
            msgView = findViewById(R.id.dialog_msg);
            dialog = findViewById(R.id.dialog);
            msgView.setText(msg);
            // Starts from transparent and animates to full opacity over 500 ms.
            dialog.setAlpha(0);
            dialog.animate().alpha(1).setDuration(500);
        } else {
            setContentView(R.layout.confirm_dialog);
            dialog = findViewById(R.id.dialog);
            confirm = findViewById(R.id.btn_confirm);
            cancel = findViewById(R.id.btn_cancel);
            signMsg = findViewById(R.id.sign_msg);
            twoMsg = findViewById(R.id.two_msg);
            confirm.setOnClickListener(onConfirmClick);
            cancel.setOnClickListener(this);
        }
        // Only the third constructor selects the message layout, and it sets isWhite to false, so
        // setWhiteTheme only ever runs on the confirm layout whose views it restyles.
        if(isWhite) {
            setWhiteTheme();
        }

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    public void setConfirmListener(View.OnClickListener onClickListener){
        onConfirmClick = onClickListener;
    }

    /**
     * Schedules a one-shot fade-out after timer milliseconds: the root fades from opaque to
     * transparent over 500 ms and the dialog is dismissed when that animation ends.
     */
    public void setTimer(int timer) {

        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread; the fade runs on the UI thread, as views need.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting alpha to 1 first makes the fade-out start from full opacity
                        // even if the 500 ms fade-in has not finished, e.g. with a timer of 300.
                        dialog.setAlpha(1);
                        dialog.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                dismiss();
                            }
                        });
                    }
                });
                // Cancelling after the single run ends the Timer's background thread; the posted
                // fade still runs because it is already queued on the UI thread.
                t.cancel();
            }
        },timer);

    }

    /**
     * Swaps the single-message block for the two-message block, gives both buttons white-theme
     * backgrounds and a blue text colour, and replaces their labels with fixed text.
     */
    private void setWhiteTheme(){
        signMsg.setVisibility(View.GONE);
        twoMsg.setVisibility(View.VISIBLE);
        dialog.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rounded_white_bg));
        confirm.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dialog_confirm_button_white));
        cancel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.dialog_cancel_button_white));
        confirm.setTextColor(ContextCompat.getColor(getContext(), R.color.ios_blue_light));
        cancel.setTextColor(ContextCompat.getColor(getContext(), R.color.ios_blue_light));
        confirm.setText("略過設定");
        cancel.setText("繼續設定");
    }
}
