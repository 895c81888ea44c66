/*
 * Shows a price-alert notification for one stock. onCreate reads the description, stock id, stock
 * name and trigger-time text from the launching intent's extras and logs a screen event, then sets
 * up the views, the header and the content in that order. initValue splits the description on <up>
 * or <down> markers so the middle part gets an icon and a colour, and it wires three buttons. Each
 * button checks login first; logged-out users go to StockCheckActivity instead of the stock quote,
 * the alert log or the alert settings.
 */
package com.dorvarix.android.text.iet.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.priceReminder.MsgCenterActivity;
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.HeaderUtil;
import com.dorvarix.android.text.iet.util.LoginUtils;
import com.dorvarix.android.text.iet.util.PreferencesUtils;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.news.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class NotificationStockSubsctribeActivity extends BaseSlidingMenuFragmentActivity {
    private PreferencesUtils preferencesUtils;
    private TextView descriptionHead,descriptionIcon,descriptionFinal, stockCode, stockName,triggerTimes,goToLog,goToSetting;
    private FancyButton stockBtn;
    /**
     * upDownColor holds the colour preference read once in onCreate, and initValue compares it
     * with "Up Red Down Green" to pick the colour that marks a rise. The string fields stay null
     * when the intent carries no extras bundle.
     */
    private String description,stockIdStr,stockNameStr,triggerTimesStr,upDownColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        preferencesUtils.getSkinChange();
        upDownColor = preferencesUtils.getUpDownColor();
        setContentView(R.layout.activity_notificatioln_stock_subsctribe);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            // The two-argument getString falls back to an empty string for a missing key, so only
            // an absent bundle leaves these fields null.
            description = data.getString("description", "");
            stockIdStr = data.getString("stockId", "");
            stockNameStr = data.getString("stockName", "");
            triggerTimesStr = data.getString("triggerTimesStr", "");
        }
        //firebase log
        FirebaseLogHelper log = new FirebaseLogHelper(this);
        // The event is logged before any view exists, with whatever stock id arrived in the
        // extras, or an empty string if the key was absent.
        log.putString("screen_name", "price_reach");
        log.putString("content_type", "data");
        log.putString("stock", stockIdStr);
        log.logEvent();
        initView();
        initHeader();
        // initValue writes into the TextViews that initView looks up, so it has to run last.
        initValue();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back handling in the base sliding-menu
        // activity is bypassed.
        finish();
    }

    private void initView() {
        stockBtn = (FancyButton) findViewById(R.id.stock_btn);
        stockCode = (TextView) findViewById(R.id.stock_code);
        stockName = (TextView) findViewById(R.id.stock_name);
        triggerTimes = (TextView) findViewById(R.id.trigger_times);
        descriptionHead = (TextView) findViewById(R.id.description_head);
        descriptionIcon = (TextView) findViewById(R.id.description_icon);
        // The icon TextView gets the bundled icon font so that the single characters set in
        // initValue are drawn from that font.
        Typeface externalFont=Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
        descriptionIcon.setTypeface(externalFont);
        descriptionFinal = (TextView) findViewById(R.id.description_final);
        goToLog = (TextView) findViewById(R.id.go_to_log);
        goToSetting = (TextView) findViewById(R.id.go_to_setting);

    }
    ImageView headerLogo;
    private void initHeader(){
        HeaderUtil.headerTypeSetUp(this, findViewById(R.id.titlebar), "normalClose",preferencesUtils);
        TextView notification = (TextView) findViewById(R.id.header_notification);
        if (notification != null) {
            notification.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the header notification view closes this screen, the same as the
                    // back key.
                    finish();
                }
            });
        }
        // The header logo is looked up by a raw numeric id rather than an R.id constant, then made
        // visible.
        headerLogo = (ImageView) findViewById(2131297133);
        headerLogo.setVisibility(View.VISIBLE);
    }

    private void initValue() {

        // The id string is parsed as an int and zero-padded to five digits, so "5" shows as
        // "00005" and "700" as "00700".
        stockCode.setText(String.format("%05d",Integer.valueOf(stockIdStr)));
        stockName.setText(stockNameStr);
        triggerTimes.setText(triggerTimesStr);
        // Example: "Price <up>10.5</up> reached" splits into the head "Price ". Splitting the rest
        // on </up> gives the final "10.5", and text after the closing tag is not shown. The <up>
        // branch wins when both markers are present.
        if (description.contains("<up>")){
            String[] descriptionSpilt = description.split("<up>");
            descriptionHead.setText(descriptionSpilt[0]);
            // The icon is one character from the icon font set in initView; the <down> branch uses
            // a different character.
            descriptionIcon.setText(String.valueOf((char)0xE982));
            String[] finalSpilt = descriptionSpilt[1].split("</up>");
            descriptionFinal.setText(finalSpilt[0]);
            // Under the "Up Red Down Green" setting, a rise uses plate_down and a fall uses
            // plate_up. Any other setting uses the reverse pairing.
            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                descriptionIcon.setTextColor(getResources().getColor(R.color.plate_down));
                descriptionFinal.setTextColor(getResources().getColor(R.color.plate_down));
            }else {
                descriptionIcon.setTextColor(getResources().getColor(R.color.plate_up));
                descriptionFinal.setTextColor(getResources().getColor(R.color.plate_up));
            }
        }else if (description.contains("<down>")){
            String[] descriptionSpilt = description.split("<down>");
            descriptionHead.setText(descriptionSpilt[0]);
            descriptionIcon.setText(String.valueOf((char)0xE91c));
            String[] finalSpilt = descriptionSpilt[1].split("</down>");
            descriptionFinal.setText(finalSpilt[0]);
            if(upDownColor.equalsIgnoreCase("Up Red Down Green")){
                descriptionIcon.setTextColor(getResources().getColor(R.color.plate_up));
                descriptionFinal.setTextColor(getResources().getColor(R.color.plate_up));
            }else {
                descriptionIcon.setTextColor(getResources().getColor(R.color.plate_down));
                descriptionFinal.setTextColor(getResources().getColor(R.color.plate_down));
            }
        }else {
            // With no marker, the whole description goes to the head view, and the icon and final
            // views are removed from the layout.
            descriptionHead.setText(description);
            descriptionIcon.setVisibility(View.GONE);
            descriptionFinal.setVisibility(View.GONE);

        }

        stockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //firebase log
                FirebaseLogHelper log = new FirebaseLogHelper(NotificationStockSubsctribeActivity.this);
                log.putString("screen_name", "price_reach");
                log.putString("content_type", "data");
                log.putString("stock", stockIdStr);
                // Uses the same keys as the onCreate event but is named stock_quote, which
                // separates taps from screen opens.
                log.logEvent("stock_quote");

                // Logged-in users open the quote page for this stock with menuHeader false.
                // Everyone else goes to StockCheckActivity with MainActivity as the sender, the
                // same fallback the other two buttons use.
                if (LoginUtils.isLogin(NotificationStockSubsctribeActivity.this)) {
                    Intent quote = new Intent(NotificationStockSubsctribeActivity.this, StockActivity.class);
                    quote.putExtra("stockId", stockIdStr);
                    quote.putExtra("menuHeader", false);
                    startActivity(quote);
                } else {
                    Intent i = new Intent(NotificationStockSubsctribeActivity.this, StockCheckActivity.class);
                    i.putExtra("sender", MainActivity.class);
                    startActivity(i);
                }
            }
        });


        goToLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.isLogin(NotificationStockSubsctribeActivity.this)) {
                    Intent i = new Intent(NotificationStockSubsctribeActivity.this, MsgCenterActivity.class);
                    i.putExtra("page", "alert");
                    // Opens the message centre on its alert page, started for a result with
                    // request code 111.
                    startActivityForResult(i, 111);
                } else {
                    Intent i = new Intent(NotificationStockSubsctribeActivity.this, StockCheckActivity.class);
                    i.putExtra("sender", MainActivity.class);
                    startActivity(i);
                }
            }
        });
        goToSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //firebase log
                FirebaseLogHelper log = new FirebaseLogHelper(NotificationStockSubsctribeActivity.this);
                log.putString("screen_name", "alert");
                log.putString("content_type", "portfo");
                log.logEvent("alert_set_tap");

                if (LoginUtils.isLogin(NotificationStockSubsctribeActivity.this)) {
                    // Login is checked before connectivity. The settings screen opens only when
                    // online; otherwise the base class's offline dialog is shown for the tapped
                    // view.
                    if (!NetworkStateUtils.isInternetConnected(NotificationStockSubsctribeActivity.this)) {
                        showOfflineDialog(goToSetting, null);
                    } else {
                        Intent i = new Intent(NotificationStockSubsctribeActivity.this, MyAlertActivity.class);
                        startActivity(i);
                    }
                } else {
                    Intent i = new Intent(NotificationStockSubsctribeActivity.this, StockCheckActivity.class);
                    i.putExtra("sender", MainActivity.class);
                    startActivity(i);
                }
            }
        });
    }
}
