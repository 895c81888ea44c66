/*
 * A dialog with a message, two action buttons and a cancel button. The constructor stores the
 * message and the button labels, and onCreate inflates the layout, attaches listeners and fills in
 * the texts. Both action buttons default to the dialog's own onClick, which dismisses it, until
 * setBtn1Listener or setBtn2Listener replaces them.
 */
package com.dorvarix.android.text.iet.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorvarix.news.R;

public class PopUpDialog extends Dialog
        implements android.view.View.OnClickListener {
    String hearderText,btn1Text,btn2Text;
    public Button btn1,btn2,cancal;
    private TextView  dialogMsg;
    private View btn1Border,btn2Border,cancalBorder;
    private View.OnClickListener onBtn1Click;
    private View.OnClickListener onBtn2Click;

    public PopUpDialog(Activity a,String msg, String text1, String text2) {
        super(a);
        this.hearderText = msg;
        this.btn1Text = text1;
        this.btn2Text = text2;
        // With these defaults, every button simply dismisses the dialog.
        onBtn1Click = PopUpDialog.this;
        onBtn2Click = PopUpDialog.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pop_up_dialog);
        initView();
        // Listeners are copied from the fields at this point, so setBtn1Listener and
        // setBtn2Listener must be called before the dialog is first shown. Later calls change the
        // field but not the button.
        initListener();
        dialogMsg.setText(hearderText);
        btn1.setText(btn1Text);
        btn2.setText(btn2Text);
        // An empty label hides that button along with its border; for example, passing "" as text2
        // leaves one action button plus cancel.
        if(btn1Text.equalsIgnoreCase("")){hideBtn1();}
        if(btn2Text.equalsIgnoreCase("")){hideBtn2();}
    }

    private void initView(){
        dialogMsg = (TextView) findViewById(R.id.headerMsg);
        btn1Border = findViewById(R.id.btn_1_border);
        btn2Border = findViewById(R.id.btn_2_border);
        cancalBorder = findViewById(R.id.cancal_border);
        btn1 = (Button) findViewById(R.id.btn_1);
        btn2 = (Button) findViewById(R.id.btn_2);
        cancal = (Button) findViewById(R.id.btn_cancal);
    }

    private void initListener(){
        btn1.setOnClickListener(onBtn1Click);
        btn2.setOnClickListener(onBtn2Click);
        cancal.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    /**
     * Uses views found in initView, so it works only after onCreate has run.
     */
    public void hideBtn1(){
        btn1Border.setVisibility(View.GONE);
        btn1.setVisibility(View.GONE);
    }
    public void hideBtn2(){
        btn2Border.setVisibility(View.GONE);
        btn2.setVisibility(View.GONE);
    }
    public void setBtn1Listener(View.OnClickListener v){
        onBtn1Click = v;
    }
    public void setBtn2Listener(View.OnClickListener v){
        onBtn2Click = v;
    }
}
