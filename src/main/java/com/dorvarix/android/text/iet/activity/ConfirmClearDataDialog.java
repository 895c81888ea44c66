/*
 * Shows a small dialog in one of two layouts chosen at construction: a message-only box that fades
 * in, or a box with confirm and cancel buttons. Callers build it, optionally call
 * setConfirmListener, then show it; onCreate inflates the layout and wires the buttons, so the
 * listener has to be set before the first show. setTimer later fades the box out and dismisses it,
 * and needs the inflated layout, so it belongs after show.
 */
package com.dorvarix.android.text.iet.activity;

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

import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.util.Timer;
import java.util.TimerTask;

public class ConfirmClearDataDialog extends Dialog implements android.view.View.OnClickListener {

    public Activity activity;
    public Button confirm;
    private View.OnClickListener onConfirmClick;
    public Button cancel;
    private TextView msgView;
    private LinearLayout dialog;
    private LinearLayout signMsg;
    private LinearLayout twoMsg;

    private String msg;
    private Boolean isWhite;
    /**
     * Null in the first two constructors, which onCreate treats as confirm mode.
     */
    private Boolean isMsgDialog;
    private PreferencesUtils preferencesUtils;

    public ConfirmClearDataDialog(Activity a) {
        super(a);
        this.activity = a;
        // Until setConfirmListener replaces it, confirm uses this dialog's onClick, so it
        // dismisses just like cancel.
        this.onConfirmClick = this;
        this.isWhite = false;
    }

    public ConfirmClearDataDialog(Activity a, Boolean isWhite) {
        super(a);
        this.activity = a;
        this.onConfirmClick = this;
        this.isWhite = isWhite;
    }

    public ConfirmClearDataDialog(Activity a, String msg, Boolean isMsgDialog){
        super(a);
        this.activity = a;
        this.onConfirmClick = this;
        this.msg = msg;
        this.isMsgDialog = isMsgDialog;
        this.isWhite = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The null check is needed because only the message constructor sets this flag.
        if(isMsgDialog != null && isMsgDialog){
            setContentView(R.layout.dialog_msg);
            msgView = (TextView) findViewById(R.id.dialog_msg);
            dialog = (LinearLayout) findViewById(R.id.dialog);
            msgView.setText(msg);

            // Starts fully transparent so the 500 ms animation fades the box in after inflation.
            dialog.setAlpha(0);
            dialog.animate().alpha(1).setDuration(500);

        } else {

            setContentView(R.layout.confirm_dialog);

            dialog = (LinearLayout) findViewById(R.id.dialog);
            confirm = (Button) findViewById(R.id.btn_confirm);
            cancel = (Button) findViewById(R.id.btn_cancel);
            signMsg = (LinearLayout) findViewById(R.id.sign_msg);
            twoMsg = (LinearLayout) findViewById(R.id.two_msg);


            // The listener is read once here, so a setConfirmListener call after the dialog is
            // created does not rewire the button.
            confirm.setOnClickListener(onConfirmClick);
            cancel.setOnClickListener(this);

        }

        // The white theme restyles the confirm and cancel views, which exist only in confirm mode;
        // the message constructor always leaves isWhite false.
        if(isWhite){
            setWhiteTheme();
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public void setConfirmListener(View.OnClickListener onCLickListener) {
        this.onConfirmClick = onCLickListener;
    }

    /**
     * The value goes to Timer.schedule as a delay in milliseconds, so setTimer(2000) starts the
     * fade-out after two seconds.
     */
    public void setTimer(int sec) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread; the fade runs on the UI thread, as views need.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Resets opacity first so the fade-out starts from fully visible, even if
                        // the fade-in has not finished.
                        dialog.setAlpha(1);
                        dialog.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                // Dismisses only after the 500 ms fade-out completes.
                                dismiss();
                            }});
                    }
                });
                // The task runs only once, and cancelling stops the timer's background thread
                // afterwards.
                timer.cancel();
            }
        }, sec);
    }

    private void setWhiteTheme(){
        // Hides the single-message block and shows the two-message block in its place.
        signMsg.setVisibility(View.GONE);
        twoMsg.setVisibility(View.VISIBLE);
        dialog.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.rounded_white_bg));
        confirm.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.dialog_confirm_button_white));
        cancel.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.dialog_cancel_button_white));
        confirm.setTextColor(ContextCompat.getColor(this.getContext(), R.color.ios_blue_light));
        cancel.setTextColor(ContextCompat.getColor(this.getContext(), R.color.ios_blue_light));
        // The labels are replaced outright, overriding whatever the layout set.
        confirm.setText("略過設定");
        cancel.setText("繼續設定");
    }
}
