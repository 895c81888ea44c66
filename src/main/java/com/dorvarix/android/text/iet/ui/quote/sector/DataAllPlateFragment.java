/*
 * Shows market-sector data in two views picked by a two-position toggle: position 0 shows a
 * three-column grid of all sectors under an up/unchanged/down summary and a coloured segmented
 * bar, and position 1 shows a vertical list of focus sectors. onViewCreated looks up the views,
 * wires the toggle and swipe-refresh listeners, builds the two list callbacks and starts one
 * background ListAsyncTask per URL. Each callback passes a non-empty result to initAllRecycleView
 * or initFocusRecycleView, which rebuilds that list's adapter. The toggle and a swipe refresh
 * switch the visible container and refetch only the selected list, and the shared refresh flag
 * lets whichever callback answers first after a swipe show the success toast. Analytics events are
 * logged on resume, on toggle and on refresh.
 */
package com.dorvarix.android.text.iet.ui.quote.sector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.android.text.iet.adapter.stock.AllPlateRecycleAdapter;
import com.dorvarix.android.text.iet.adapter.stock.FocusPlateRecycleAdapter;
import com.dorvarix.android.text.iet.base.ListAsyncTask;
import com.dorvarix.android.text.iet.segmentedBarView.Segment;
import com.dorvarix.android.text.iet.segmentedBarView.SegmentedBarView;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.AdConstant;
import com.dorvarix.android.text.iet.util.general.ColorUtil;
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import mehdi.sakout.fancybuttons.FancyButton;

public class DataAllPlateFragment extends Hilt_DataAllPlateFragment {

    private String TAG = "DataAllPlateFragment";

    private RecyclerView focusPlateRecycle, allPlateRecycle;
    private LinearLayout allPlateLayout;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    private FocusPlateRecycleAdapter focusPlateRecycleAdapter;
    private AllPlateRecycleAdapter allPlateRecycleAdapter;

    private Activity mActivity;
    private ToggleSwitch changePlate;

    private IetApp application;
    private PreferencesUtils preferencesUtils;
    private ListAsyncTask.ListAsyncCallback allSectorListCallback, focusSectorListCallback;
    /**
     * Each URL is paired with one callback: focusPlateUrl always goes with focusSectorListCallback
     * and allPlateUrl with allSectorListCallback. Swapping them would send one response shape into
     * the other list's builder.
     */
    private String focusPlateUrl = Constant.URL_FOCUS_SECTORS;
    private String allPlateUrl = Constant.URL_ALL_SECTOR_GROUP;

    private ImageView logoImg;
    private SegmentedBarView barView;
    private TextView positive,nigative, upIcon, unchangeIcon, downIcon, numUp, numUnchange, numDown, condition, activateAccount;
    private SwipeRefreshLayout laySwipe;
    private ArrayList<Map<String, Object>> response;
    /**
     * Set to true only by a swipe refresh. It is cleared by the first callback that gets a
     * non-empty result, so an empty response leaves it true until a later non-empty one arrives.
     */
    private boolean refresh = false;
    private LinearLayout loginCheckLayout;
    private RelativeLayout ad_view;
    FancyButton loginBtn, regBtn, subBtn;
    /**
     * Read once in onCreateView and passed to ColorUtil for the up and down icon colours and the
     * bar segment colours. A later change to the preference takes effect only when the view is
     * created again.
     */
    private String upDownColor;
    private NestedScrollView nestedScrollView;

    @Inject
    public AdUtil adUtil;

    private String title;

    /**
     * Keeps a local copy of the title and also forwards it to the superclass.
     */
    public void setTitle(String title) {
        this.title = title;
        super.setTitle(title);
    }

    /**
     * The arguments bundle stays empty; the title is held only in this instance and its
     * superclass, not in the arguments.
     */
    public static DataAllPlateFragment newInstance(String title) {
        DataAllPlateFragment fragment = new DataAllPlateFragment();
        fragment.setTitle(title);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static DataAllPlateFragment newInstance() {
        DataAllPlateFragment fragment = new DataAllPlateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a screen event on every resume. A sub_tab value, taken from the toggle position, is
     * added only when the host is a DataFragment parent or a StockActivity. For a DataFragment
     * parent, the same string is also pushed to the parent as the current sub tab. changePlate is
     * already set by onViewCreated at this point.
     */
    @Override
    public void onResume() {
        super.onResume();

        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
        firebaseLogHelper.putString("screen_name", "plate");
        firebaseLogHelper.putString("content_type", "data");
        firebaseLogHelper.putString("main_tab", "板塊總滙");
        if(getParentFragment() instanceof DataFragment || (getActivity() instanceof StockActivity)){
            if(changePlate.getCheckedTogglePosition() == 0){
                firebaseLogHelper.putString("sub_tab", getActivity().getResources().getString(R.string.ga_action_plate_type));
                if(getParentFragment() instanceof DataFragment){
                    ((DataFragment) getParentFragment()).setCurrentPlateSubTab(getActivity().getResources().getString(R.string.ga_action_plate_type));
                }
            }else if(changePlate.getCheckedTogglePosition() == 1){
                firebaseLogHelper.putString("sub_tab", getActivity().getResources().getString(R.string.ga_action_hot_plate));
                if(getParentFragment() instanceof DataFragment){
                    ((DataFragment) getParentFragment()).setCurrentPlateSubTab(getActivity().getResources().getString(R.string.ga_action_hot_plate));
                }

            }
        }
        firebaseLogHelper.putString("bot_tab", "報價");
        firebaseLogHelper.putString("event_id", "4526");
        firebaseLogHelper.logEvent();
    }

    /**
     * Caches the activity and the up/down colour preference before inflating. View lookups wait
     * for onViewCreated, because getView() returns null until this method has returned the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        preferencesUtils = PreferencesUtils.getInstance(getActivity());

        mActivity = getActivity();
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        return inflater.inflate(R.layout.data_all_plate_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // application is assigned here but is not read anywhere else in the code shown.
        application = (IetApp) getActivity().getApplication();

        // The order matters. initView must run first because initChangeSwitch and initSwipe read
        // changePlate and the containers it finds. initCallback must run before the tasks are
        // built, or they would receive null callbacks.
        initView();
        initChangeSwitch();
        initCallback();
        this.initSwipe();
        // Both lists are fetched at start in parallel on the thread-pool executor, so neither
        // request waits for the other. An exception while starting a task is caught and ignored,
        // and that list stays unfilled until the next toggle or refresh.
        try {
            new ListAsyncTask(focusSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, focusPlateUrl);
            new ListAsyncTask(allSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allPlateUrl);

        }catch(Exception e){}

        ConnectivityUtil.isConnected(mActivity);
    }

    @Override
    protected void lazyLoad(){
        setAdapter(allPlateRecycle, allPlateRecycleAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("section", "板塊分類");

        map.put("visitor_key", preferencesUtils.getRoleName());

        adUtil.loadSimpleAd(mActivity, AdConstant.getListingFixed(1), map, ad_view, null, null);
    }

    /**
     * Shows the login prompt layout only when LoginUtils reports no logged-in user. Both buttons
     * open UserLoginRegActivity with request code 0; the register button adds the extra "register"
     * = true so that screen can start on registration.
     */
    private void initLoginCheck() {
        loginCheckLayout = getView().findViewById(R.id.login_check_layout);
        loginBtn = getView().findViewById(R.id.login_btn);
        regBtn = getView().findViewById(R.id.reg_btn);
        logoImg = (ImageView) getView().findViewById(R.id.logo_img);
        subBtn = getView().findViewById(R.id.sub_btn);
        activateAccount = getView().findViewById(R.id.activate_account);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toLogin = new Intent(mActivity, UserLoginRegActivity.class);
                startActivityForResult(toLogin, 0);
            }
        });

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toReg = new Intent(mActivity, UserLoginRegActivity.class);
                toReg.putExtra("register", true);
                startActivityForResult(toReg, 0);
            }
        });

        if (!LoginUtils.isLogin(mActivity)) {
            loginCheckLayout.setVisibility(View.VISIBLE);

        } else {
            loginCheckLayout.setVisibility(View.GONE);


        }

    }

    /**
     * Only looks up views and sets the disclaimer click handler. All data-dependent text and
     * colours are filled later by initAllRecycleView.
     */
    private void initView(){
        changePlate = getView().findViewById(R.id.change_plate);
        focusPlateRecycle = getView().findViewById(R.id.focus_recycle_view);
        allPlateRecycle = getView().findViewById(R.id.all_recycle_view);
        allPlateLayout = (LinearLayout) getView().findViewById(R.id.all_plate_layout);
        allPlateLayout.setVisibility(View.VISIBLE);
        upIcon = (TextView) getView().findViewById(R.id.up_icon);
        unchangeIcon = (TextView) getView().findViewById(R.id.unchange_icon);
        downIcon = (TextView) getView().findViewById(R.id.down_icon);
        numUp = (TextView) getView().findViewById(R.id.num_up);
        numDown = (TextView) getView().findViewById(R.id.num_down);
        numUnchange = (TextView) getView().findViewById(R.id.num_unchange);

        positive = (TextView) getView().findViewById(R.id.positive);
        nigative = (TextView) getView().findViewById(R.id.nigative);
        barView = (SegmentedBarView) getView().findViewById(R.id.bar_view);

        nestedScrollView = (NestedScrollView) getView().findViewById(R.id.scrollView);
        condition = (TextView) getView().findViewById(R.id.condition);
        ad_view = (RelativeLayout) getView().findViewById(R.id.ad_view);
        // Opens a fixed web page in whichever app handles ACTION_VIEW for that URI.
        condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://content.example/content/tc/disclaimer.php "));
                startActivity(i);
            }
        });
    }



    /**
     * A pull-to-refresh refetches only the list for the current toggle position and shows that
     * list's container. It then logs two analytics events.
     */
    private void initSwipe() {
        laySwipe = getView().findViewById(R.id.laySwipe);
        laySwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Position 0 shows the all-sector layout on the main background. Unlike the toggle
                // handler, it does not make ad_view visible again.
                if (changePlate.getCheckedTogglePosition() == 0) {
                    laySwipe.setRefreshing(true);
                    refresh = true;

                    focusPlateRecycle.setVisibility(View.GONE);
                    allPlateLayout.setVisibility(View.VISIBLE);
                    nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundMain));
                    try{
                        new ListAsyncTask(allSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allPlateUrl);
                    }catch(Exception e){}

                } else if (changePlate.getCheckedTogglePosition() == 1) {
                    laySwipe.setRefreshing(true);
                    refresh = true;
                    if(getParentFragment() instanceof DataFragment){
                        ((DataFragment) getParentFragment()).setCurrentPlateSubTab(getActivity().getResources().getString(R.string.ga_action_hot_plate));
                    }

                    // The ad container is hidden in the focus view. Only the toggle handler's
                    // position-0 branch shows it again.
                    ad_view.setVisibility(View.GONE);
                    focusPlateRecycle.setVisibility(View.VISIBLE);
                    allPlateLayout.setVisibility(View.GONE);
                    nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundSecondary));

                    try{
                        new ListAsyncTask(focusSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, focusPlateUrl);
                    }catch(Exception e){}

                }

                // Two events carry the same fields. The first is sent with logEvent() and the
                // second with logEvent("refresh"), so the refresh is recorded both as a plain
                // event and as a named one.
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "plate");
                firebaseLogHelper.putString("content_type", "data");
                firebaseLogHelper.putString("main_tab", "板塊總匯");
                // Position 0 gets the sector-category literal. Any other position, including an
                // unchecked state, falls to the focus-sector literal.
                if(changePlate.getCheckedTogglePosition() == 0){
                    firebaseLogHelper.putString("sub_tab", "板塊分類");
                }else{
                    firebaseLogHelper.putString("sub_tab", "焦點板塊");
                }
                firebaseLogHelper.putString("bot_tab", "報價");
                firebaseLogHelper.logEvent();
                
                FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(getContext());
                firebaseLogHelper2.putString("screen_name", "plate");
                firebaseLogHelper2.putString("content_type", "data");
                firebaseLogHelper2.putString("main_tab", "板塊總匯");
                if(changePlate.getCheckedTogglePosition() == 0){
                    firebaseLogHelper2.putString("sub_tab", "板塊分類");
                }else{
                    firebaseLogHelper2.putString("sub_tab", "焦點板塊");
                }
                firebaseLogHelper2.putString("bot_tab", "報價");
                firebaseLogHelper2.logEvent("refresh");
            }
        });
        // The refresh spinner cycles through these four platform colours.
        laySwipe.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_orange_light);
    }

    /**
     * A tap on the toggle switches the visible container and background, refetches the chosen
     * list, and logs events. The outer firebaseLogHelper gets its sub_tab inside the branch and is
     * sent last as "sub_tab_tap". Each branch also sends its own second event with a fixed sub_tab
     * literal.
     */
    private void initChangeSwitch() {
        changePlate.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                Log.d("plate","toggle change call position = " + position + " is checked = " + isChecked);
                FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(getContext());
                firebaseLogHelper.putString("screen_name", "plate");
                firebaseLogHelper.putString("content_type", "data");
                firebaseLogHelper.putString("position", StringUtils.convertIntToString(position));
                firebaseLogHelper.putString("main_tab", "板塊總匯");
                firebaseLogHelper.putString("bot_tab", "組合");
                firebaseLogHelper.putString("event_id", "4531");
                if (position == 0) {
                    firebaseLogHelper.putString("sub_tab", getActivity().getResources().getString(R.string.ga_action_plate_type));
                    focusPlateRecycle.setVisibility(View.GONE);
                    allPlateLayout.setVisibility(View.VISIBLE);
                    nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundMain));
                    try{
                        new ListAsyncTask(allSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, allPlateUrl);
                    }catch(Exception e){}
                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(getContext());
                    firebaseLogHelper2.putString("screen_name", "plate");
                    firebaseLogHelper2.putString("content_type", "data");
                    firebaseLogHelper2.putString("main_tab", "板塊總匯");
                    firebaseLogHelper2.putString("sub_tab", "板塊分類");
                    firebaseLogHelper2.putString("bot_tab", "組合");
                    firebaseLogHelper2.putString("event_id", "4531");
                    firebaseLogHelper2.logEvent();
                    // The ad is shown again here because the position-1 branch and the position-1
                    // refresh hide it.
                    ad_view.setVisibility(View.VISIBLE);
                }
                else if (position == 1) {
                    if(getParentFragment() instanceof DataFragment){
                        ((DataFragment) getParentFragment()).setCurrentPlateSubTab(getActivity().getResources().getString(R.string.ga_action_hot_plate));
                    }
                    ad_view.setVisibility(View.GONE);
                    firebaseLogHelper.putString("sub_tab", getActivity().getResources().getString(R.string.ga_action_hot_plate));
                    focusPlateRecycle.setVisibility(View.VISIBLE);
                    allPlateLayout.setVisibility(View.GONE);
                    nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundSecondary));
                    try {
                        new ListAsyncTask(focusSectorListCallback, mActivity.getApplicationContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, focusPlateUrl);
                    }catch(Exception e){}
                    FirebaseLogHelper firebaseLogHelper2 = new FirebaseLogHelper(getContext());
                    firebaseLogHelper2.putString("screen_name", "plate");
                    firebaseLogHelper2.putString("content_type", "data");
                    firebaseLogHelper2.putString("main_tab", "板塊總匯");
                    firebaseLogHelper2.putString("sub_tab", "焦點板塊");
                    firebaseLogHelper2.putString("bot_tab", "組合");
                    firebaseLogHelper2.putString("event_id", "4531");
                    firebaseLogHelper2.logEvent();
                }

                firebaseLogHelper.logEvent("sub_tab_tap");
            }
        });
    }

    /**
     * Both callbacks follow the same steps. They return early when the fragment is no longer
     * attached to an activity, because getContext and resources would not be usable then. They
     * stop the refresh spinner even for an empty result, and they leave the previous list on
     * screen when the result is empty.
     */
    private void initCallback(){
        allSectorListCallback = new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(ArrayList<Map<String, Object>> result) {
                Log.d(TAG,"allSectorCallback response = " + result);
                if (getActivity() == null) {
                    return;
                }
                laySwipe.setRefreshing(false);
                if(!result.isEmpty()){
                    initAllRecycleView(result);
                    // Because refresh is shared, only the first non-empty response after a swipe
                    // shows the toast. The startup fetches, where refresh is false, show none.
                    if(refresh){
                        Toast.makeText(getContext(), R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh=false;
                    }
                }
            }
        };
        focusSectorListCallback = new ListAsyncTask.ListAsyncCallback() {
            @Override
            public void listResponse(ArrayList<Map<String, Object>> result) {
                Log.d(TAG,"focusSectorListCallback response = " + result);
                if (getActivity() == null) {
                    return;
                }
                laySwipe.setRefreshing(false);
                if(!result.isEmpty()){
                    initFocusRecycleView(result);
                    if(refresh){
                        Toast.makeText(getContext(), R.string.updateSucess, Toast.LENGTH_SHORT).show();
                        refresh=false;
                    }
                }
            }
        };
    }

    /**
     * Builds a new adapter and a new layout manager for every response, replacing the previous
     * ones, and passes the parent fragment to the adapter.
     */
    private void initFocusRecycleView(ArrayList<Map<String, Object>> response) {
        focusPlateRecycleAdapter = new FocusPlateRecycleAdapter(getContext(), response, getParentFragment());
        linearLayoutManager = new LinearLayoutManager(getContext());

        focusPlateRecycle.setLayoutManager(linearLayoutManager);
        focusPlateRecycle.setAdapter(focusPlateRecycleAdapter);
    }

    /**
     * Turns a change string into a Float, using 0 for anything unusable. For example, null or ""
     * gives 0, "1.5" gives 1.5, and a non-numeric value such as "N/A" is logged and gives 0.
     */
    private Float checkIfEmpty(String passedIn){
        try {
            if (passedIn == null || passedIn.isEmpty()) {
                return 0.0f;
            } else {
                return Float.valueOf(passedIn);
            }
        }catch(NumberFormatException e){
            Log.d("FocusPlate","emptyStringPassedIN");
            return 0.0f;
        }
    }

    /**
     * Requires a non-empty response; both callbacks check this before calling. The positive label
     * is taken from the first item and the negative label from the last, so the labels are correct
     * only if the response is already sorted by percentageChange from highest to lowest.
     */
    private void initAllRecycleView(ArrayList<Map<String, Object>> response) {

        // The first pattern always shows a sign: 1234.5 becomes "+1,234.50", -0.5 becomes "-0.50",
        // and 0 becomes "+0.00".
        DecimalFormat decimalFormat = new DecimalFormat("+#,##0.00;-#,##0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("#,##0.00");

        String tempMax = "";
        if (response.get(0).get("percentageChange") != null) {
            tempMax = response.get(0).get("percentageChange").toString();
        }
        Float maxChange = checkIfEmpty(tempMax);

        String tempMin = "";
        if (response.get(response.size() - 1).get("percentageChange") != null) {
            tempMin = response.get(response.size() - 1).get("percentageChange").toString();
        }
        Float minChange = checkIfEmpty(tempMin);

        positive.setText(decimalFormat.format(maxChange) + "%");
        nigative.setText(decimalFormat.format(minChange) + "%");

        // The same icon-font glyph is used for all three markers. Only the up and down markers are
        // recoloured from upDownColor; the unchanged marker keeps its layout colour.
        final Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "hket-icon.ttf");

        upIcon.setTypeface(font);
        upIcon.setText(String.valueOf('\ue97b'));
        upIcon.setTextColor(getActivity().getResources().getColor(ColorUtil.getColorCode(upDownColor,true)));
        unchangeIcon.setTypeface(font);
        unchangeIcon.setText(String.valueOf('\ue97b'));
        downIcon.setTypeface(font);
        downIcon.setText(String.valueOf('\ue97b'));
        downIcon.setTextColor(getActivity().getResources().getColor(ColorUtil.getColorCode(upDownColor,false)));

        // Sectors are counted by sign: above zero is up, below zero is down, and anything else is
        // unchanged, including missing or unparsable values. For example, 10 sectors with 4 up, 1
        // down and 5 unchanged show 40.00%, 10.00% and 50.00%. Each share is rounded on its own,
        // so the three may not add to exactly 100.
        Double numOfUp = 0.0;
        Double numOfDown = 0.0;
        Double numOfUnchange = 0.0;
        // total is never zero here, because the response is non-empty.
        Double total = Double.valueOf(response.size());
        for (Map<String, Object> stockResult : response) {
            String itemPercentageChange = "";
            if (stockResult.get("percentageChange") != null) {
                itemPercentageChange = stockResult.get("percentageChange").toString();
            }
            Float sector = checkIfEmpty(itemPercentageChange);
            if(sector > 0){
                numOfUp = numOfUp + 1;
            }
            else if(sector < 0){
                numOfDown = numOfDown + 1;
            }
            else{
                numOfUnchange = numOfUnchange + 1;
            }
        }
        numUp.setText("上升 (" + decimalFormat2.format(numOfUp/total.doubleValue()*100) + "%)");
        numUnchange.setText("不變 (" + decimalFormat2.format(numOfUnchange/total.doubleValue()*100) + "%)");
        numDown.setText("下降 (" + decimalFormat2.format(numOfDown/total.doubleValue()*100) + "%)");

        List<Segment> segments = new ArrayList<Segment>();
        // Each sector gets one segment in response order, coloured by ColorUtil.getPlateColorCode
        // from its change and upDownColor. Each segment after the first starts 0.1 past the
        // previous right edge. For example, the segments run 0 to 7.6923075, then 7.7923075 to
        // 15.384615, then 15.484615 to 23.076923.
        float leftPoint = 0f;
        // Fixed width per segment, independent of the number of sectors
        float divide = 7.6923075f;
        float rightPoint = divide;
        for (Map<String, Object> stockResult : response) {
            Log.d("plateColor","left = " + leftPoint + " right = " + rightPoint);
            String itemPercentageChange = "";
            if (stockResult.get("percentageChange") != null) {
                itemPercentageChange = stockResult.get("percentageChange").toString();
            }
            Float sector = checkIfEmpty(itemPercentageChange);
            segments.add(new Segment(leftPoint,rightPoint,"",getActivity().getResources().getColor(ColorUtil.getPlateColorCode(sector,upDownColor))));
            leftPoint = rightPoint + 0.1f;
            rightPoint += divide;
        }
        barView.setSegments(segments);

        // The adapter receives its own list object. The maps inside are the same ones as in the
        // response.
        ArrayList<Map<String, Object>> allSectorRecyclerArrayList  = new ArrayList<Map<String, Object>>(response);

        // Overrides dataPlate_callback with an empty body, so that adapter callback has no effect
        // in this fragment.
        allPlateRecycleAdapter = new AllPlateRecycleAdapter(getActivity(), allSectorRecyclerArrayList, getParentFragment()) {
            @Override
            public void dataPlate_callback(String article) {

            }
        };
        // The all-sector grid shows three sectors per row.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        allPlateRecycle.setLayoutManager(gridLayoutManager);
        allPlateRecycle.setAdapter(allPlateRecycleAdapter);

        // The ad is requested only while its container has no children, so repeated refreshes do
        // not add more ads. lazyLoad requests one without this check.
        if(ad_view.getChildCount() == 0){
            Map<String, Object> map = new HashMap<>();
            map.put("section", "板塊分類");
            map.put("visitor_key", preferencesUtils.getRoleName());


            adUtil.loadSimpleAd(mActivity, AdConstant.getListingFixed(1), map, ad_view, null, null);
        }
    }

    /**
     * Lets the host select a position; changePlate is null until onViewCreated has run. This
     * method only sets the switch, visibility and background, and it does not fetch data or log
     * events itself. A position other than 0 or 1 changes only the switch.
     */
    public void setToggleSwitch(int position) {
        changePlate.setCheckedTogglePosition(position);
        if(position==0){
            focusPlateRecycle.setVisibility(View.GONE);
            allPlateLayout.setVisibility(View.VISIBLE);
            nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundMain));
        }
        else if(position==1){
            focusPlateRecycle.setVisibility(View.VISIBLE);
            allPlateLayout.setVisibility(View.GONE);
            nestedScrollView.setBackgroundColor(getContext().getResources().getColor(R.color.backgroundSecondary));
        }
    }
}
