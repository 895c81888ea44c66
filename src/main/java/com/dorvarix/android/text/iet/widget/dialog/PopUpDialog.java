/*
 * Shows a header message with up to two action buttons and a cancel button. The constructor keeps
 * the header and button texts. onCreate runs on the first show and inflates the layout, finds the
 * views, wires the listeners and then applies the texts, hiding any button whose text is empty.
 * Both action listeners default to this dialog, so a button that is not given its own listener
 * just dismisses.
 */
package com.dorvarix.android.text.iet.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorvarix.news.R;

public class PopUpDialog extends Dialog implements android.view.View.OnClickListener {

    public Button btn1, btn2, cancal;
    String hearderText, btn1Text, btn2Text;
    private View btn1Border, btn2Border, cancalBorder;
    private TextView dialogMsg;
    private View.OnClickListener onBtn1Click;
    private View.OnClickListener onBtn2Click;

    public PopUpDialog(Activity activity, String hearderText, String btn1Text, String btn2Text) {
        super(activity);
        this.hearderText = hearderText;
        this.btn1Text = btn1Text;
        this.btn2Text = btn2Text;
        this.onBtn1Click = this;
        this.onBtn2Click = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pop_up_dialog);
        initView();
        initListener();
        dialogMsg.setText(hearderText);
        btn1.setText(btn1Text);
        btn2.setText(btn2Text);
        // A null button text throws here, so callers pass an empty string to hide a button; that
        // hides both the button and its border.
        if (btn1Text.equalsIgnoreCase("")){
            hideBtn1();
        }
        if (btn2Text.equalsIgnoreCase("")){
            hideBtn2();
        }
    }


    private void initView(){
        dialogMsg = findViewById(R.id.headerMsg);
        btn1Border = findViewById(R.id.btn_1_border);
        btn2Border = findViewById(R.id.btn_2_border);
        cancalBorder= findViewById(R.id.cancal_border);
        btn1 = findViewById(R.id.btn_1);
        btn2 = findViewById(R.id.btn_2);
        cancal = findViewById(R.id.btn_cancal);
    }

    /**
     * The listener fields are read at this point, so setBtn1Listener and setBtn2Listener must be
     * called before the dialog is first shown to take effect.
     */
    private void initListener (){
        btn1.setOnClickListener(onBtn1Click);
        btn2.setOnClickListener(onBtn2Click);
        cancal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Uses views found in initView, so it only works after onCreate has run; the same holds for
     * hideBtn2.
     */
    public void hideBtn1() {
        btn1Border.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
    }

    public void hideBtn2() {
        btn2Border.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
    }

    public void setBtn1Listener(View.OnClickListener onClickListener){
        onBtn1Click = onClickListener;
    }

    public void setBtn2Listener(View.OnClickListener onClickListener){
        onBtn2Click = onClickListener;
    }
}
