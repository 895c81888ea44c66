/*
 * A post-registration screen telling the user an activation email was sent. onCreate takes the
 * address from the "email" intent extra, appends it to the sent message, and wires two buttons.
 * One asks again for the activation email through ReactiveAsyncTask on the thread-pool executor;
 * the other opens a mail app. The header close action finishes the activity.
 */
package com.dorvarix.android.text.iet.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.ReactiveAsyncTask;
import com.dorvarix.android.text.iet.util.HeaderUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RegistrationConfirm extends BaseSlidingMenuFragmentActivity {
    private PreferencesUtils preferencesUtils;
    TextView confirmTextview,sent,activate;
    FancyButton openEmailApp,resend;
    String email;
    /**
     * This default survives only when the activity starts with no extras at all; a bundle without
     * the key gives an empty string instead.
     */
    public RegistrationConfirm() {
        email = "tester@mail.example";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        setContentView(R.layout.activity_registration_confirm);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            email = data.getString("email", "");
        }
        initView();
        initHeader();
    }

    private void  initView(){
        confirmTextview = (TextView) findViewById(R.id.confirm_textview);
        sent = (TextView) findViewById(R.id.sent);
        // append keeps the text already in the layout and adds the address after it.
        sent.append(email);
        activate = (TextView) findViewById(R.id.activate_account);
        openEmailApp = (FancyButton) findViewById(R.id.open_email_app);
        resend = (FancyButton) findViewById(R.id.resend_activate);
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback shows a short toast only when the response equals "true", ignoring
                // case; any other response shows nothing. The email goes to the task's
                // constructor, and the reactivate endpoint is passed as its execute argument.
                ReactiveAsyncTask regis = new ReactiveAsyncTask(new ReactiveAsyncTask.StringAsyncCallback() {
                        @Override
                        public void stringResponse(String response) {
                            if(response.equalsIgnoreCase("true")){
                                Toast.makeText(RegistrationConfirm.this, "已重發電郵", Toast.LENGTH_SHORT).show();
                            }
                        }
                    },email);
                // THREAD_POOL_EXECUTOR lets the request run alongside other AsyncTasks instead of
                // queuing on the default serial executor.
                regis.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "https://portal.example/account/reactivate");
            }
        });

        openEmailApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches whatever app declares the email category. If none exists, startActivity
                // throws ActivityNotFoundException and the tap does nothing.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_APP_EMAIL);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No mail app is installed.
                }
            }
        });
    }
    private void initHeader(){
        HeaderUtil.headerTypeSetUp(this, findViewById(R.id.titlebar), "normalClose",preferencesUtils);
        TextView notification = (TextView) findViewById(R.id.header_notification);
        if (notification != null) {
            notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // Shows the header logo image found through headerImage_plus.
        ImageView headerLogo = (ImageView) findViewById(R.id.headerImage_plus);
        headerLogo.setVisibility(View.VISIBLE);
    }

}
