/*
 * Shows a screen asking the user to log in or register, with an editorial variant. onCreate gets
 * the preferences singleton, inflates the view binding, reads the type and backToPortfolio extras,
 * then runs initView before initHeader. The login and register buttons both open
 * UserLoginRegActivity, passing backToPortfolio on when it is set, and then close this screen. The
 * header back view and the system back key also just close it.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.check;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityStockCheckBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class StockCheckActivity extends BaseSlidingMenuFragmentActivity {

    FancyButton loginBtn;
    FancyButton regBtn;
    ImageView headerImage;
    private ImageView logoImg;
    private TextView activateAccount;
    FancyButton subBtn;
    /**
     * Selects the screen variant. Only "editorial", in any letter case, changes the content; any
     * other value, including the default "stock", keeps the plain login and register buttons.
     */
    private String type;
    private Boolean backToPortfolio;
    private PreferencesUtils preferencesUtils;
    private ActivityStockCheckBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);

        preferencesUtils.getSkinChange();

        binding = ActivityStockCheckBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Missing keys fall back to "stock" and false, so the button handlers see
            // backToPortfolio as false unless the caller set it.
            type = bundle.getString("type", "stock");
            backToPortfolio = bundle.getBoolean("backToPortfolio", false);
        }

        initView();
        initHeader();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void initView() {
        loginBtn = (FancyButton) findViewById(R.id.login_btn);
        regBtn = (FancyButton) findViewById(R.id.reg_btn);
        logoImg = (ImageView) findViewById(R.id.logo_img);
        subBtn = (FancyButton) findViewById(R.id.sub_btn);
        activateAccount = (TextView) findViewById(R.id.activate_account);
        if (type.equalsIgnoreCase("editorial")) {
            Glide.with(this).load(R.drawable.editorail_login).into(logoImg);
            activateAccount.setText(getResources().getString(R.string.login_editorial));

            // For a logged-in user, the editorial screen hides login and register. In their place
            // it shows a subscribe button that opens the subscription web page through an
            // ACTION_VIEW intent.
            if (LoginUtils.isLogin(this)) {
                subBtn.setVisibility(View.VISIBLE);
                loginBtn.setVisibility(View.GONE);
                regBtn.setVisibility(View.GONE);

                subBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("https://plus.publisher.example/account/subscribe/plan?ref=app");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                });
            }

        }


        // These listeners are attached in every case, even after the buttons were hidden above;
        // hidden views simply get no clicks.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockCheckActivity.this, UserLoginRegActivity.class);
                if (backToPortfolio) {
                    intent.putExtra("backToPortfolio", true);
                }

                // The screen finishes right after launching the login activity, so it leaves the
                // back stack and going back from login does not return here.
                startActivityForResult(intent, 0);
                StockCheckActivity.this.finish();
            }
        });

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StockCheckActivity.this, UserLoginRegActivity.class);
                // This extra is the only difference from the intent the login button builds.
                intent.putExtra("register", true);
                if (backToPortfolio) {
                    intent.putExtra("backToPortfolio", true);
                }
                startActivityForResult(intent, 0);
                StockCheckActivity.this.finish();
            }
        });
    }



    private void initHeader() {

        // Header setup reads binding.headerLayout, so initHeader must run after the binding is
        // inflated in onCreate.
        HeaderUtil.headerTypeSetUp(this, binding.headerLayout, "normalClose", preferencesUtils);

        TextView headerBackButton = (TextView) findViewById(R.id.header_back);
        // The back view may be missing from the layout, so its listener is attached only when the
        // view is found.
        if (headerBackButton != null)
            headerBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StockCheckActivity.this.finish();
                }
            });
        headerImage = (ImageView) findViewById(R.id.headerImage);
        headerImage.setVisibility(View.VISIBLE);

    }


}
