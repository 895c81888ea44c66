/*
 * Lets the user reorder their saved channel list and pick extra channels, both lists loaded
 * through LocalFileUtil. onCreate runs initView, initChangeSwitch and initChannelRecycleView in
 * that order, then opens the add-channel tab (toggle position 1). On tab 0 the header button
 * switches between an edit mode, where rows can be dragged, and a complete step, which renumbers
 * the rows and saves them. menuList and channelListAdapter are built for the saved list and also
 * handed to the add-channel adapter, so both tabs work on the same list. Back navigation either
 * just closes the screen or reopens the main news page at a chosen item.
 */
package com.dorvarix.android.text.iet.ui.customChannel;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.dorvarix.android.text.iet.adapter.myNews.AddChannelListAdapter;
import com.dorvarix.android.text.iet.adapter.myNews.ChannelListAdapter;
import com.dorvarix.android.text.iet.base.BackHandlerHelper;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.model.menu.Menu;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.LocalFileUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil;
import com.dorvarix.android.text.iet.widget.CustomRVHItemClickListener;
import com.dorvarix.news.R;
import com.kyleduo.switchbutton.SwitchButton;

import github.nisrulz.recyclerviewhelper.RVHItemTouchHelperCallback;

import java.util.List;

@Deprecated
public class CustomChannelActivity extends BaseSlidingMenuFragmentActivity {

    private String TAG = "CustomChannelActivity";
    private IetApp application;
    private PreferencesUtils preferencesUtils;

    /**
     * Read from the "page" extra; the value "article" makes both back paths simply finish instead
     * of opening the main page.
     */
    private String page = "";
    /**
     * Main-page item to return to; stays 1 when the launching intent has no "position" extra.
     */
    private Integer position = 1;
    /**
     * Once true, back navigation returns to item 0 instead of position.
     */
    private Boolean changePosition = false;

    private TextView headerBack;
    private TextView headerRight;
    private TextView changeChannelText;
    private ToggleSwitch changeChannel;
    private RecyclerView channelRecycle;
    private RecyclerView addChannelRecycle;
    private ItemTouchHelper.Callback callback;
    private ItemTouchHelper helper;
    private CustomRVHItemClickListener rvhItemClickListener;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager addLinearLayoutManager;
    private ChannelListAdapter channelListAdapter;
    private AddChannelListAdapter addChannelListAdapter;
    private LinearLayout showAll;
    private SwitchButton showAllBtn;

    /**
     * Saved channel list; reloaded from storage on each visit to tab 0 and when editing starts,
     * and shared with the add-channel adapter.
     */
    private List<Menu> menuList;
    private List<Menu> onlineList;

    public CustomChannelActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();

        setContentView(R.layout.activity_custom_channel);


        // Get global variable
        application = (IetApp) getApplication();


        // When there are no extras at all, page and position keep their field defaults of "" and
        // 1.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            page = extras.getString("page", "");
            position = extras.getInt("position", 1);
        }


        // initView must run first because the later init methods use the views it looks up.
        // initChannelRecycleView must run before initAddChannelRecycleView, since the add adapter
        // receives menuList and channelListAdapter.
        initView();
        initChangeSwitch();
        initChannelRecycleView();
        changeChannel.setCheckedTogglePosition(1);

        // The screen opens on the add-channel tab, so the saved-list views and the Edit button are
        // hidden by hand here.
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
        // Logs a screen view named "menu" each time the activity comes back to the foreground.
        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(this);
        firebaseLogHelper.putString("screen_name", "menu");
        firebaseLogHelper.logEvent();
    }

    public void initView() {

        headerBack = (TextView) findViewById(R.id.header_back);
        // The back arrow is a glyph drawn from the icon font in assets rather than an image.
        Typeface hketIcon = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        headerBack.setTypeface(hketIcon);
        headerBack.setText(String.valueOf('\ue918'));
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: page "home", position 3, changePosition false gives currentItem 3. If
                // changePosition is true, currentItem is 0. With page "article" the screen just
                // closes.
                if (page.equalsIgnoreCase("article")) {
                    finish();
                } else {
                    int currentItem = 0;
                    if (!changePosition) {
                        currentItem = position;
                    }
                    Intent mainIntent = ToPageUtil.goMainPageNews(CustomChannelActivity.this, currentItem, false);
                    startActivity(mainIntent);
                    CustomChannelActivity.this.finish();
                }
            }
        });


        headerRight = (TextView) findViewById(R.id.header_right);

        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Edit/Complete button only acts on the saved-list tab. Its current label is
                // the only record of which mode it is in.
                if (changeChannel.getCheckedTogglePosition() == 0) {
                    if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_edit))) {
                        headerRight.setText(R.string.book_marks_complete);
                        changeChannelText.setText(R.string.slide_channel);
                        LocalFileUtil fileUtil = new LocalFileUtil(getApplicationContext());
                        // Editing starts from the stored list, not from the list on screen.
                        menuList = fileUtil.getDBMenuSectionBarList();

                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(CustomChannelActivity.this);

                        for (int i = 0; i < menuList.size(); i++){
                            // Logs each channel's place in the list, keyed by its name with
                            // whitespace removed. Two names that match after stripping share one
                            // key.
                            firebaseLogHelper.putInt(menuList.get(i).getChiName().replaceAll("\\s+", ""), i);
                        }

                        firebaseLogHelper.logEvent("list_save");

                        channelListAdapter = new ChannelListAdapter(menuList, CustomChannelActivity.this, "2");
                        linearLayoutManager = new LinearLayoutManager(CustomChannelActivity.this);
                        channelRecycle.setLayoutManager(linearLayoutManager);
                        channelRecycle.setAdapter(channelListAdapter);

                        // Builds a new ChannelListAdapter in mode "2" and attaches a drag helper,
                        // so rows can be reordered while in edit mode.
                        callback = new RVHItemTouchHelperCallback(channelListAdapter, true, false, false);
                        helper = new ItemTouchHelper(callback);
                        helper.attachToRecyclerView(channelRecycle);

                    } else if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_complete))) {
                        FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(CustomChannelActivity.this);
                        headerRight.setText(R.string.book_marks_edit);
                        changeChannelText.setText(R.string.click_channel);
                        LocalFileUtil fileUtil = new LocalFileUtil(getApplicationContext());

                        // Ids are reassigned to follow list order, starting at 1. For three rows
                        // dragged into C, A, B, the ids become C=1, A=2, B=3. Logging uses the
                        // same ids as strings.
                        int yourOrder = 1;
                        for (Menu menu : menuList) {
                            menu.setId((long) (yourOrder++));
                            firebaseLogHelper.putString(menu.getChiName(), String.valueOf(menu.getId()));
                        }

                        firebaseLogHelper.logEvent("list_save");

                        if (helper != null) {
                            helper.attachToRecyclerView(null);
                        }

                        fileUtil.saveDBMenu(menuList);
                        // After saving, the list is shown again with a mode "0" adapter.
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
        // Set before any listener is installed in initChangeSwitch.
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
                    initChannelRecycleView();
                } else if (position == 1) {
                    // Leaving tab 0 while still in edit mode saves the order just as Complete
                    // does, renumbering from 1, but logs nothing.
                    if (headerRight.getText().toString().equalsIgnoreCase(getResources().getString(R.string.book_marks_complete))) {

                        headerRight.setText(R.string.book_marks_edit);
                        changeChannelText.setText(R.string.click_channel);
                        LocalFileUtil fileUtil = new LocalFileUtil(getApplicationContext());
                        int yourOrder = 1;
                        for (Menu menu : menuList) {
                            menu.setId((long) (yourOrder++));
                        }
                        if (helper != null) {
                            helper.attachToRecyclerView(null);
                        }
                        fileUtil.saveDBMenu(menuList);
                    }

                    headerRight.setVisibility(View.GONE);
                    channelRecycle.setVisibility(View.GONE);
                    changeChannelText.setVisibility(View.GONE);
                    addChannelRecycle.setVisibility(View.VISIBLE);
                    showAll.setVisibility(View.VISIBLE);
                    // The add list is rebuilt each time tab 1 is chosen, always starting without
                    // show-all.
                    initAddChannelRecycleView(false);
                }
            }
        });
    }

    /**
     * Loads the stored saved list and shows it in display mode "0". It replaces menuList and
     * channelListAdapter, which later add-channel adapters receive.
     */
    public void initChannelRecycleView() {

        LocalFileUtil fileUtil = new LocalFileUtil(getApplicationContext());
        menuList = fileUtil.getDBMenuSectionBarList();
        channelListAdapter = new ChannelListAdapter(menuList, this, "0");

        linearLayoutManager = new LinearLayoutManager(this);
        channelRecycle.setLayoutManager(linearLayoutManager);
        channelRecycle.setAdapter(channelListAdapter);
    }

    /**
     * Reloads the manual channel list each time. showAll is passed to the adapter together with
     * the current saved list and its adapter, so a rebuild reflects the latest menuList.
     */
    public void initAddChannelRecycleView(Boolean showAll) {
        LocalFileUtil fileUtil = new LocalFileUtil(getApplicationContext());
        onlineList = fileUtil.getManualMenuList();
        // The add-channel callback is overridden to do nothing here.
        addChannelListAdapter = new AddChannelListAdapter(onlineList, this, channelListAdapter, menuList, showAll) {
            @Override
            public void addChanel_callback(String chanelName) {
            }
        };

        addLinearLayoutManager = new LinearLayoutManager(this);
        addChannelRecycle.setLayoutManager(addLinearLayoutManager);
        addChannelRecycle.setAdapter(addChannelListAdapter);
    }


    @Override
    public void onBackPressed() {
        // BackHandlerHelper is asked first. The screen navigates itself only when that helper
        // reports the press as unhandled.
        if (!BackHandlerHelper.handleBackPress(this)) {
            if (page.equalsIgnoreCase("article")) {
                finish();
            } else {
                int currentItem = 0;
                if (!changePosition) {
                    currentItem = position;
                }
                // Same routing as the header back button: the main page opens at position unless
                // changePosition is set, in which case it opens at item 0.
                startActivity(ToPageUtil.goMainPageNews(this, currentItem, false));
                finish();
            }
        }
    }

    /**
     * Lets other code mark that the return target should be item 0 rather than the original
     * position.
     */
    public void setChangePosition(Boolean changePosition) {
        this.changePosition = changePosition;
    }

    public Boolean getChangePosition() {
        return changePosition;
    }

    /**
     * Each change of the show-all switch rebuilds the add-channel list with the matching flag.
     */
    private void initSwitchBtn() {
        showAllBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    initAddChannelRecycleView(true);
                } else {
                    initAddChannelRecycleView(false);
                }
            }
        });
    }


}
