package com.dorvarix.android.text.iet.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.adapter.AddChannelListAdapter;
import com.dorvarix.android.text.iet.adapter.ChannelListAdapter;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.LocalFileUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.iet.util.ToPageUtil;
import com.dorvarix.android.text.iet.widget.BackHandlerHelper;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback;

import java.util.List;

/**
 * Channel settings screen with two modes picked by changeChannel. Position 0 shows the chosen
 * channels, which can be reordered after tapping edit. Position 1 shows the add-channel list with
 * a show-all switch. The screen always opens in position 1.
 */
public class CustomChannelActivity extends BaseSlidingMenuFragmentActivity {

    private String TAG = "CustomChannelActivity";
    private TextView headerBack;
    private TextView headerRight;
    private ToggleSwitch changeChannel;
    private TextView changeChannelText;
    private String page = "";
    private Integer position = 1;
    private RecyclerView channelRecycle;
    private ChannelListAdapter channelListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper helper;
    private Boolean changePosition = false;
    private IetApp application;
    private RecyclerView addChannelRecycle;
    private AddChannelListAdapter addChannelListAdapter;
    private LinearLayoutManager addLinearLayoutManager;
    private CustomRVHItemClickListener rvhItemClickListener;
    private PreferencesUtils preferencesUtils;
    private SwitchButton showAllBtn;
    private LinearLayout showAll;
    private List<Menu> onlineList;
    private List<Menu> menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);

        preferencesUtils.getSkinChange();

        setContentView(R.layout.activity_custom_channel);
        application = (IetApp) getApplication();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            page = b.getString("page", "");
            // Defaults to 1 when the extra is absent. page stays "" rather than null, so the
            // equalsIgnoreCase checks below are always safe.
            position = b.getInt("position", 1);
        }

        initView();
        initChangeSwitch();
        // This must run before initAddChannelRecycleView, because that call passes menuList and
        // channelListAdapter into the add adapter. Called earlier, it would hand over nulls.
        initChannelRecycleView();

        // initView left the toggle at 0 with the reorder list visible. This overrides it to the
        // add mode and sets every view's visibility to match.
        changeChannel.setCheckedTogglePosition(1);
        headerRight.setVisibility(View.GONE);
        channelRecycle.setVisibility(View.GONE);
        changeChannelText.setVisibility(View.GONE);
        addChannelRecycle.setVisibility(View.VISIBLE);
        showAll.setVisibility(View.VISIBLE);
        initAddChannelRecycleView(false);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the screen view is logged again when returning from another
        // screen.
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "menu");
        firebaseLogHelper.logEvent();
    }

    public void initView() {
        headerBack = (TextView) findViewById(R.id.arrow_back);
        headerBack.setTypeface(Typeface.createFromAsset(getAssets(), "hket-icon.ttf"));
        // A single glyph from the icon font set above. It only renders correctly with that
        // typeface.
        headerBack.setText(String.valueOf('\ue918'));
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (page.equalsIgnoreCase("article")) {
                    finish();
                } else {
                    // Once changePosition has been set, the main page opens at index 0 instead of
                    // the position passed in.
                    startActivity(ToPageUtil.goMainPageNews(CustomChannelActivity.this, (changePosition == false) ? position : 0, false));
                    finish();
                }
            }
        });
        headerRight = (TextView) findViewById(R.id.save_btn);

        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only acts in reorder mode. Its label doubles as the state: "edit"
                // enters drag mode and "complete" saves.
                if (changeChannel.getCheckedTogglePosition() == 0) {
                    if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_edit))) {
                        headerRight.setText(R.string.book_marks_complete);
                        changeChannelText.setText(R.string.slide_channel);

                        LocalFileUtil file = new LocalFileUtil(getApplicationContext());
                        // Reloads from storage on entering edit mode, so dragging starts from the
                        // saved order.
                        menuList = file.getDBMenuSectionBarList();

                        // Log the current channel order, keyed by channel name without whitespace
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(CustomChannelActivity.this);
                        for (int i = 0; i < menuList.size(); i++) {
                            firebaseLogHelper.putInt(menuList.get(i).getChiName().replaceAll("\\s+", ""), i);
                        }
                        firebaseLogHelper.logEvent("list_save");

                        channelListAdapter = new ChannelListAdapter(menuList, CustomChannelActivity.this, "2");
                        linearLayoutManager = new LinearLayoutManager(CustomChannelActivity.this);
                        channelRecycle.setLayoutManager(linearLayoutManager);
                        channelRecycle.setAdapter(channelListAdapter);

                        // Lets rows be moved while in edit mode. The helper is detached again when
                        // saving.
                        callback = new RVHItemTouchHelperCallback(channelListAdapter, true, false, false);
                        helper = new ItemTouchHelper(callback);
                        helper.attachToRecyclerView(channelRecycle);
                    } else if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_complete))) {
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(CustomChannelActivity.this);
                        headerRight.setText(R.string.book_marks_edit);
                        changeChannelText.setText(R.string.click_channel);

                            LocalFileUtil file = new LocalFileUtil(getApplicationContext());

                            int index = 1;
                            // Ids are renumbered 1..n in the current list order, which is how the
                            // new order is stored. Three channels dragged into C, A, B get ids 1,
                            // 2 and 3 in that order.
                            for(Menu menu: menuList){
                                menu.setId((long) index);
                                // Unlike the edit-start event, keys keep their whitespace and
                                // values are string ids.
                                firebaseLogHelper.putString(menu.getChiName(), String.valueOf(menu.getId()));
                                index++;
                            }
                            firebaseLogHelper.logEvent("list_save");

                            if (helper != null) {
                                // Detach before rebuilding so rows can no longer be dragged in
                                // view mode.
                                helper.attachToRecyclerView(null);
                            }

                            // Persist only after renumbering, otherwise the stored ids keep the
                            // old order.
                            file.saveDBMenu(menuList);

                            channelListAdapter = new ChannelListAdapter(menuList, CustomChannelActivity.this, "0");
                            channelRecycle.hasFixedSize();

                            linearLayoutManager = new LinearLayoutManager(CustomChannelActivity.this);
                            channelRecycle.setLayoutManager(linearLayoutManager);
                            channelRecycle.setAdapter(channelListAdapter);
                    }
                }
            }
        });

        changeChannelText = (TextView) findViewById(R.id.change_channel_text);
        changeChannel = (ToggleSwitch) findViewById(R.id.change_channel);

        changeChannel.setCheckedTogglePosition(0);

        channelRecycle = (RecyclerView) findViewById(R.id.channel_recycle_view);
        channelRecycle.setVisibility(View.VISIBLE);

        addChannelRecycle = (RecyclerView) findViewById(R.id.add_channel_recycle_view);
        showAll = (LinearLayout) findViewById(R.id.show_all);
        showAllBtn = (SwitchButton) findViewById(R.id.show_all_btn);
        initSwitchBtn();
    }

    public void initChangeSwitch() {
        changeChannel.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                if (position == 0) {
                    headerRight.setVisibility(View.VISIBLE);
                    channelRecycle.setVisibility(View.VISIBLE);
                    addChannelRecycle.setVisibility(View.GONE);
                    showAll.setVisibility(View.GONE);
                    showAllBtn.setChecked(false);
                    changeChannelText.setVisibility(View.VISIBLE);
                    // Reloads from storage on each switch to reorder mode, so the list shows what
                    // is currently stored.
                    initChannelRecycleView();
                } else if (position == 1) {
                    // Leaving reorder mode while still editing saves the order, like pressing
                    // complete, but logs no event.
                    if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_complete))) {

                        headerRight.setText(R.string.book_marks_edit);
                        changeChannelText.setText(R.string.click_channel);

                        LocalFileUtil file = new LocalFileUtil(getApplicationContext());

                        int index = 1;
                        for(Menu menu: menuList){
                            menu.setId((long) index);
                            index++;
                        }

                        if (helper != null) {
                            helper.attachToRecyclerView(null);
                        }

                        file.saveDBMenu(menuList);
                    }
                    headerRight.setVisibility(View.GONE);
                    channelRecycle.setVisibility(View.GONE);
                    changeChannelText.setVisibility(View.GONE);
                    addChannelRecycle.setVisibility(View.VISIBLE);
                    showAll.setVisibility(View.VISIBLE);
                    // Show-all starts off here. showAllBtn was set unchecked when reorder mode was
                    // entered.
                    initAddChannelRecycleView(false);
                }
            }
        });

    }

    public void initChannelRecycleView() {
        LocalFileUtil file = new LocalFileUtil(getApplicationContext());
        menuList = file.getDBMenuSectionBarList();
        channelListAdapter = new ChannelListAdapter(menuList, CustomChannelActivity.this, "0");
        linearLayoutManager = new LinearLayoutManager(this);
        channelRecycle.setLayoutManager(linearLayoutManager);
        channelRecycle.setAdapter(channelListAdapter);
    }

    public void initAddChannelRecycleView(Boolean showAllChannel) {
        LocalFileUtil file = new LocalFileUtil(getApplicationContext());
        // Fetched afresh on every call. The adapter is rebuilt with the current menuList and
        // channelListAdapter, so it must be recreated after either one is replaced.
        onlineList = file.getManualMenuList();

        addChannelListAdapter = new AddChannelListAdapter(onlineList, CustomChannelActivity.this, channelListAdapter, menuList, showAllChannel) {
            @Override
            public void addChanel_callback(String action) {
                // The callback only writes a debug log.
                Log.d("test" , "dataPlatetest addChanel_callback run");
            }
        };

        addLinearLayoutManager = new LinearLayoutManager(this);
        addChannelRecycle.setLayoutManager(addLinearLayoutManager);
        addChannelRecycle.setAdapter(addChannelListAdapter);
    }

    @Override
    public void onBackPressed() {

        // Fragments get the back press first. Only an unhandled press navigates, exactly as the
        // header back button does.
        if (!BackHandlerHelper.handleBackPress(this)) {
            if (page.equalsIgnoreCase("article")) {
                finish();
            } else {
                startActivity(ToPageUtil.goMainPageNews(this, (changePosition == false) ? position : 0, false));
                finish();
            }
        }

    }

    /**
     * Once true, leaving this screen opens the main page at index 0.
     */
    public void setChangePosition(Boolean changePosition) {
        this.changePosition = changePosition;
    }

    public Boolean getChangePosition() {
        return this.changePosition;
    }

    private void initSwitchBtn() {
        showAllBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Rebuilds the whole add list with the new show-all flag rather than filtering
                    // the existing adapter.
                    initAddChannelRecycleView(true);
                } else {
                    initAddChannelRecycleView(false);
                }
            }
        });
    }

}
