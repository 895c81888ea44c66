/*
 * Collects the interests of a user who is signing up, then creates the account. onCreate reads the
 * sign-up fields from the launching intent, builds the views and callbacks, and starts an
 * InterestAsyncTask. That task's callback fills a flexbox-laid recycler with the offered
 * interests. Submit joins the chosen interest ids and skip sends none; both fill the create-user
 * URL template through fillTemplate with encoded values and post it with JsonStringPostAsyncTask.
 * A trimmed "success" reply opens the registration confirmation screen with the email, and any
 * other reply shows a failure toast.
 */
package com.dorvarix.android.text.iet.ui.member.interest;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorvarix.android.text.iet.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.activity.RegistrationConfirm;
import com.dorvarix.android.text.iet.adapter.userProfile.InterestRecyclerAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.InterestAsyncTask;
import com.dorvarix.android.text.iet.base.JsonStringPostAsyncTask;
import com.dorvarix.android.text.iet.model.myDetail.InterestModel;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.HeaderUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.news.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class InterestSelectionActivity extends BaseSlidingMenuFragmentActivity {

    private IetApp application;
    private PreferencesUtils preferencesUtils;

    /**
     * Sign-up fields passed in by the launching activity. They stay null when the intent carries
     * no extras, and each is an empty string when its key is absent.
     */
    private String email, password, name, role, yob, mob, dob;
    private Boolean optout;
    private RecyclerView interestView;
    private InterestRecyclerAdapter interestRecyclerAdapter;
    private TextView textview;
    private FancyButton submit, skip;

    private InterestAsyncTask.InterestAsyncCallback interestAsyncCallback;
    private ArrayList<String> interestArray = new ArrayList<>();
    private FlexboxLayoutManager manager;
    private JsonStringPostAsyncTask.StringAsyncCallback loginPostCallback;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        application = (IetApp) getApplication();
        setContentView(R.layout.activity_interest_selection);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            email = bundle.getString("email", "");
            password = bundle.getString("password", "");
            name = bundle.getString("name", "");
            role = bundle.getString("role", "");
            yob = bundle.getString("yob", "");
            mob = bundle.getString("mob", "");
            dob = bundle.getString("dob", "");
            optout = bundle.getBoolean("optout", false);
        }

        // initView and initCallback must both run before the interest task starts, because its
        // callback uses the recycler, the layout manager and interestAsyncCallback that they set
        // up.
        initView();
        initCallback();

        InterestAsyncTask interestAsyncTask = new InterestAsyncTask(interestAsyncCallback);
        interestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        initHeader();
    }

    public void initView() {

        interestView = findViewById(R.id.interest_view);
        // Lays the interest items out in rows that wrap, each packed to the start and top. It is
        // attached to the recycler only once the interest list arrives.
        manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.FLEX_START);
        textview = findViewById(R.id.textview);
        submit = findViewById(R.id.submit);
        skip = findViewById(R.id.skip);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter exists only after the interest list has loaded, so a tap before then
                // sends nothing.
                if (interestRecyclerAdapter == null) {
                    return;
                }
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(InterestSelectionActivity.this);
                firebaseLogHelper.putString("screen_name", "sign_up");
                firebaseLogHelper.logEvent("sign_up");

                // Join the selected interest ids with commas
                String item;
                // j counts items from 1, and every id except the last gets a trailing comma.
                // Selected ids 3, 7 and 9 give "3,7,9", and an empty selection gives an empty
                // string.
                int j = 1;
                interestRecyclerAdapter.getSelectItem();
                item = "";
                for (InterestModel im:interestRecyclerAdapter.getSelectItem()){
                    if (j<interestRecyclerAdapter.getSelectItem().size()) {
                        item = item + im.getId()+",";
                    } else {
                        item = item + im.getId();
                    }
                    j++;
                }

                // Values go in CREATE_USER_KEYS order. Text fields are URL-encoded, while optout,
                // the joined ids and the VSID go in as they are.
                String url = fillTemplate(Constant.URL_CREATE_USER, new String[]{
                        encodeParam(email), encodeParam(password), encodeParam(name),
                        optout.toString(), encodeParam(role), item,
                        encodeParam(mob), encodeParam(yob), encodeParam(dob),
                        preferencesUtils.getVSID()});
                Log.d("Interest", "url = " + Constant.URL_CREATE_USER);

                JsonStringPostAsyncTask jsonStringPostAsyncTask = new JsonStringPostAsyncTask(loginPostCallback);
                // Passes the filled URL and a "password=" form string holding the encoded password
                // to the post task, which reports back to loginPostCallback.
                jsonStringPostAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, "password=" + encodeParam(password));
            }
        });

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(InterestSelectionActivity.this);
                firebaseLogHelper.putString("screen_name", "sign_up");
                firebaseLogHelper.logEvent("sign_up");

                // Skipping registers the user with an empty interest value; otherwise this is the
                // same request that submit sends.
                String url = fillTemplate(Constant.URL_CREATE_USER, new String[]{
                        encodeParam(email), encodeParam(password), encodeParam(name),
                        optout.toString(), encodeParam(role), "",
                        encodeParam(mob), encodeParam(yob), encodeParam(dob),
                        preferencesUtils.getVSID()});
                Log.d("Interest", "url = " + Constant.URL_CREATE_USER.trim());

                JsonStringPostAsyncTask jsonStringPostAsyncTask = new JsonStringPostAsyncTask(loginPostCallback);
                jsonStringPostAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, "password=" + encodeParam(password));
            }
        });
    }

    /**
     * Placeholder names in the create-user template. Position k here pairs with values[k] in
     * fillTemplate, so both arrays must keep the same order and length.
     */
    private static final String[] CREATE_USER_KEYS = {"EMAIL", "PASSWORD", "NAME", "OPTOUT",
            "ROLE", "INTEREST", "MOB", "YOB", "DOB", "VSID"};

    /**
     * Replaces placeholders in one left-to-right pass. At each index it tries the keys in order;
     * on the first match it appends the paired value and jumps past the key, otherwise it copies
     * one character. For example, "e=EMAIL&n=NAME" with values[0]="a%40b.c" and values[2]="Ann"
     * gives "e=a%40b.c&n=Ann". Inserted values are never rescanned, so a name containing "DOB"
     * stays as typed.
     */
    private static String fillTemplate(String template, String[] values) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < template.length()) {
            int k = 0;
            while (k < CREATE_USER_KEYS.length && !template.startsWith(CREATE_USER_KEYS[k], i)) {
                k++;
            }
            if (k < CREATE_USER_KEYS.length) {
                sb.append(values[k]);
                i += CREATE_USER_KEYS[k].length();
            } else {
                sb.append(template.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Form-encodes a value as UTF-8, so a space becomes "+" and "@" becomes "%40". Every Java
     * platform supports UTF-8, so the checked exception is only rewrapped.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets up the shared header in its normalClose style and shows the plus image. When the layout
     * has a cancel text, tapping it closes this screen without registering.
     */
    private void initHeader() {
        View headerView = findViewById(R.id.headerLayout);

        HeaderUtil.headerTypeSetUp(this, headerView, "normalClose", preferencesUtils);

        AppCompatImageView headerImagePlus=findViewById(R.id.headerImage_plus);
        headerImagePlus.setVisibility(View.VISIBLE);

        TextView headerTextCancel = findViewById(R.id.header_cancel_btn);
        if (headerTextCancel != null) {
            headerTextCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    private void initCallback() {
        interestAsyncCallback = new InterestAsyncTask.InterestAsyncCallback() {
            @Override
            public void interestResponse(List<InterestModel> interestModelList) {
                // A new adapter is built for each response, and its creation is what lets the
                // submit handler proceed.
                interestRecyclerAdapter = new InterestRecyclerAdapter(InterestSelectionActivity.this);
                interestView.setLayoutManager(manager);
                interestRecyclerAdapter.submitList(interestModelList);
                interestView.setAdapter(interestRecyclerAdapter);
            }
        };

        loginPostCallback = new JsonStringPostAsyncTask.StringAsyncCallback() {
            @Override
            public void stringResponse(String s) {
                Log.d("Interest", "Response = " + s);
                // Whitespace around the reply is ignored. Anything other than exactly "success",
                // including an empty reply, counts as a failure.
                if ("success".equals(s.trim())) {
                    Intent intent = new Intent(InterestSelectionActivity.this, RegistrationConfirm.class);
                    intent.putExtra("email", email);
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(InterestSelectionActivity.this, "註冊失敗", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
