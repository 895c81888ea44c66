/*
 * Shows a screen with a header and a message view. onCreate loads preferences, inflates the
 * layout, makes the message view visible, then sets up the header. The header's back control
 * closes the activity, and its title comes from a string resource. A swipe-to-refresh setup binds
 * a listener that keeps the spinner showing and sets a refresh flag.
 */
package com.dorvarix.android.text.iet.ui.inAppHistory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvarix.android.text.iet.adapter.inAppHistory.InAppHistoryRecyclerAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.news.databinding.HeaderBinding;
import com.dorvarix.news.R;

import java.util.ArrayList;
import java.util.Map;

public class InAppHistoryActivity extends BaseSlidingMenuFragmentActivity {

    private static final String TAG = "InAppHistoryActivity";
    private SwipeRefreshLayout laySwipe;
    private InAppHistoryRecyclerAdapter recyclerAdapter;
    private RecyclerView recyclerView;
    private TextView noMsg;
    private LinearLayoutManager linearLayoutManager;
    private ProgressDialog pd;
    private ArrayList<Map<String, Object>> readList;
    private int start = 1;
    private int end = 5;
    private String userId = "";
    private Boolean refresh = false;
    private TextView headerText;
    private PreferencesUtils preferencesUtils;
    private TextView headerback;
    private IetApp application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initHeader, which passes preferencesUtils to HeaderUtil.
        preferencesUtils = PreferencesUtils.getInstance(this);
        // Runs before the layout is inflated; its return value is discarded.
        preferencesUtils.getSkinChange();
        setContentView(R.layout.activity_inapp_history);
        Log.i("test", "todayNotShowActivity");
        initView();
        initHeader();

    }

    /**
     * On a swipe down, keeps the spinner visible and sets refresh to true; neither is cleared in
     * this class.
     */
    private SwipeRefreshLayout.OnRefreshListener onSwipeToRefresh = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            laySwipe.setRefreshing(true);
            refresh = true;
        }
    };

    /**
     * Must run after setContentView, because findViewById finds nothing before the layout exists.
     */
    private void initSwipe() {
        laySwipe = findViewById(R.id.laySwipe);

        laySwipe.setOnRefreshListener(onSwipeToRefresh);

        // The spinner cycles through these four system colours.
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    private void initView() {
        noMsg = findViewById(R.id.no_msg);
        // The message view is shown on every start, whatever the data.
        noMsg.setVisibility(View.VISIBLE);

    }

    private void initHeader() {
        // Applies the "normalBack" header style to the included header layout before its back and
        // title views are looked up.
        HeaderUtil.headerTypeSetUp(this, HeaderBinding.bind(findViewById(R.id.header_layout)), "normalBack", preferencesUtils);
        headerback = findViewById(R.id.back);
        headerback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerText = findViewById(R.id.header_title);
        headerText.setText(getResources().getText(R.string.personal_notification_center));
    }



}
