/*
 * Shows the screen telling a newly registered user that an activation email was sent. onCreate
 * reads the stored skin setting, inflates the view binding, takes the address from the "email"
 * extra, and then wires up the views and the header. The resend button sends the address to a
 * reactivate URL on a background task and shows a toast when the reply is "true". The other button
 * launches a mail app.
 */
package com.dorvarix.android.text.iet.ui.member.register;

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
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityRegistrationConfirmBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class RegistrationConfirm extends BaseSlidingMenuFragmentActivity {

    private ActivityRegistrationConfirmBinding binding;
    private PreferencesUtils preferencesUtils;

    TextView confirmTextview;
    /**
     * Used only when the intent has no extras at all.
     */
    String email = "testing@mail.example";
    TextView sent, activate;
    FancyButton openEmailApp, resend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        binding = ActivityRegistrationConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        final Bundle extras = getIntent().getExtras();
        // If extras exist but lack the "email" key, getString's fallback replaces the address with
        // an empty string.
        if (extras != null) {
            this.email = extras.getString("email", "");
        }

        // initView and initHeader look views up by id, so they must run after setContentView has
        // installed the inflated layout.
        initView();
        initHeader();
    }

    private void initView() {
        confirmTextview = findViewById(R.id.confirm_textview);
        sent = findViewById(R.id.sent);
        // append keeps any label text already in the layout and adds the address after it.
        sent.append(email);
        activate = findViewById(R.id.activate_account);
        openEmailApp = findViewById(R.id.open_email_app);
        resend = findViewById(R.id.resend_activate);
        resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://plus.news.example/account/reactivate";
                // The task receives the address and the application context, and its callback
                // receives the server's reply as a string.
                final ReactiveAsyncTask task = new ReactiveAsyncTask(new ReactiveAsyncTask.StringAsyncCallback() {
                    @Override
                    public void stringResponse(String callback) {
                        // Only a reply of "true", in any letter case, shows the toast. Any other
                        // reply gives no visible feedback.
                        if (callback.equalsIgnoreCase("true")) {
                            Toast.makeText(RegistrationConfirm.this, "已重發電郵", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, email, getApplicationContext());
                // THREAD_POOL_EXECUTOR lets this request run alongside other AsyncTasks instead of
                // queuing behind them on the default serial executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
            }
        });

        openEmailApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens a mail app's main screen, not a
                // compose screen. With no mail app installed the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_EMAIL);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No mail app is installed.
                }
            }
        });
    }

    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this,binding.headerLayout, "normalClose", preferencesUtils);
        TextView headerBack = findViewById(R.id.header_back);
        // header_back is looked up across the whole content view and may be absent, so the close
        // action is attached only when it is found.
        if (headerBack != null){
            headerBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        ((ImageView) findViewById(R.id.headerImage_plus)).setVisibility(View.VISIBLE);
    }
}
