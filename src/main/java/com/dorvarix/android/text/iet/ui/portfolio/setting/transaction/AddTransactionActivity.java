/*
 * Shows one stock's quote and collects a single buy or sell entry: price, quantity and trade date.
 * The screen then returns that entry to the activity that started it. onCreate reads the quote and
 * the held quantity from the launch extras, fills the header rows and sets default inputs, then
 * wires the listeners. Confirm checks the input, logs a "stock_trade" analytics event and finishes
 * with RESULT_OK, with the entry in the result extras. Back finishes with RESULT_CANCELED. The
 * date field and myCalendar share state: the picker opens at the calendar's fields, and a picked
 * date is written back to both.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting.transaction;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.widget.view.DecimalDigitsInputFilter;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityAddTransactionBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import mehdi.sakout.fancybuttons.FancyButton;

@AndroidEntryPoint
public class AddTransactionActivity extends Hilt_AddTransactionActivity {

    private final String TAG = "AddTransactionActivity";
    private PreferencesUtils preferencesUtils;
    private ActivityAddTransactionBinding binding;
    private RadioButton buy, sold;
    private FancyButton confirm;
    @Inject
    public LoginUtil loginUtil;
    private EditText price, stock, date;
    /**
     * Starts at the current time. It is only changed by the picker callback, so after a date is
     * picked, opening the picker again starts at that date.
     */
    private Calendar myCalendar = Calendar.getInstance();
    private Button add, down;
    private LinearLayout priceLayout, stockLayout, dateLayout;
    private RadioGroup transactionSetting;
    private TextView stockId, stockName, stockArrow, stockValue, stockUpDown, stockUpDownPercent, currentStockNum, averagePrice;
    /**
     * Text values from the launch extras, shown as given. They stay null when no extras were
     * passed. stock_num is also parsed as the held quantity when checking a sale.
     */
    private String stock_id, stock_name, stock_value, stock_up_down, stock_up_down_percent, stock_num, current_price, upDownColor;
    /**
     * Step used by the add and down buttons. Bundle.getInt returns 0 when the key is missing, and
     * then both buttons leave the quantity unchanged.
     */
    private int boardLot;
    /**
     * Sign of this value picks the colours and arrow in setStockInfo. Bundle.getDouble returns 0.0
     * when the key is missing.
     */
    private Double change_float;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesUtils = PreferencesUtils.getInstance(this);
        // Read before setStockInfo runs, because it decides which colour goes with a rise or a
        // fall.
        upDownColor = preferencesUtils.getUpDownColor();
        preferencesUtils.getSkinChange();
        binding = ActivityAddTransactionBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);

        // Both must run before the extras are shown, because the view fields stay null until
        // initView assigns them.
        initHeader();
        initView();

        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            stock_id = bundle.getString("stock_id");
            stock_name = bundle.getString("stock_name");
            change_float = bundle.getDouble("change_float");
            stock_value = bundle.getString("stock_value");
            stock_up_down = bundle.getString("stock_up_down");
            stock_up_down_percent = bundle.getString("stock_up_down_percent");
            current_price = bundle.getString("current_price");
            stock_num = bundle.getString("stock_num");
            boardLot = bundle.getInt("boardLot");
        }

        stockId.setText(stock_id);
        stockName.setText(stock_name);
        stockValue.setText(stock_value);
        stockUpDown.setText(stock_up_down);
        stockUpDownPercent.setText(stock_up_down_percent);
        averagePrice.setText(current_price);
        currentStockNum.setText(stock_num);
        // Price starts at the quoted value. Quantity starts at 0, so Confirm rejects the entry
        // until the user enters a positive count.
        price.setText(stock_value);
        stock.setText("0");
        Date c = new Date();
        // Locale.US keeps the digits and separators fixed as yyyy-MM-dd, whatever the device
        // locale is. updateLabel uses the same pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date.setText(df.format(c));

        // Runs only after change_float and upDownColor are set.
        setStockInfo();

        // Buy is the default side, so the sell-quantity check applies only when Sold is chosen.
        buy.setChecked(true);

        initListener();

        loginUtil.isLogin();
    }

    private void initHeader() {
        HeaderUtil.headerTypeSetUp(this, binding.addTransHeader, "normalBack", preferencesUtils);
        TextView backBtn = findViewById(R.id.header_back);
        // The header views are looked up by id after the header is set up. Each is null-checked,
        // so a header without a back button or a title still works.
        if (backBtn != null) {
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Cancelled result with an empty intent. It matches onBackPressed, so the
                    // caller gets the same result either way.
                    setResult(RESULT_CANCELED, intent);

                    finish();
                }
            });
        }

        TextView header_title = findViewById(R.id.headerText);
        if (header_title != null)
            header_title.setText(R.string.add_transaction);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_CANCELED, intent);

        finish();
    }

    private void initView() {
        stockId = findViewById(R.id.stock_id);
        stockName = findViewById(R.id.stock_name);
        stockArrow = findViewById(R.id.stock_arrow);
        stockValue = findViewById(R.id.present_value);
        stockUpDown = findViewById(R.id.stock_up_down);
        stockUpDownPercent = findViewById(R.id.stock_up_down_percent);
        currentStockNum = findViewById(R.id.current_stock_num);
        averagePrice = findViewById(R.id.average_price);
        price = findViewById(R.id.price);
        // setFilters replaces the field's whole filter array with this single filter.
        price.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(4, 3)});
        stock = findViewById(R.id.stock);
        date = findViewById(R.id.date);
        priceLayout = findViewById(R.id.priceLayout);
        stockLayout = findViewById(R.id.stockLayout);
        dateLayout = findViewById(R.id.dateLayout);
        transactionSetting = findViewById(R.id.transactionSetting);
        buy = findViewById(R.id.buy);
        sold = findViewById(R.id.sold);
        confirm = findViewById(R.id.transactionConfirm);
        down = findViewById(R.id.downBtn);
        add = findViewById(R.id.addBtn);
    }

    /**
     * Sets all click handlers. It must run after initView, because every listener is set on a view
     * that initView assigns.
     */
    private void initListener() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Each parse throws on empty or non-numeric text. Control then goes to the
                    // catch below, which shows the same "fill in" toast as the range check.
                    Boolean isBuy = buy.isChecked();
                    Double priceDouble = Double.parseDouble(price.getText().toString());
                    Integer stockNum = Integer.parseInt(stock.getText().toString());
                    String tradeDate = date.getText().toString();
                    // Price and quantity must be positive and the date non-empty. A zero or
                    // negative value stops here and nothing is returned.
                    if (priceDouble <= 0 || stockNum <= 0 || tradeDate.isEmpty()) {
                        Toast.makeText(AddTransactionActivity.this, "請填寫所有資料", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A sale cannot exceed the held quantity. Example: stock_num "1000" with a
                    // sell of 1500 shows the toast. A sell of 1000 passes. A buy has no upper
                    // limit.
                    if (stockNum > Integer.parseInt(stock_num) && !isBuy) {
                        Toast.makeText(AddTransactionActivity.this, "你未有足夠持股", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The event records the side, price, quantity and stock id. It is logged
                    // before the result is set, so it fires only for entries that passed both
                    // checks.
                    FirebaseLogHelper firebaseLogHelper = new FirebaseLogHelper(AddTransactionActivity.this);
                    if (isBuy)
                        firebaseLogHelper.putString("trade_type", "buy");
                    else
                        firebaseLogHelper.putString("trade_type", "sell");
                    firebaseLogHelper.putString("screen_name", "portfo_stock");
                    firebaseLogHelper.putString("content_type", "portfo");
                    firebaseLogHelper.putString("price", priceDouble.toString());
                    firebaseLogHelper.putString("quantity", StringUtils.convertIntToString(stockNum));
                    firebaseLogHelper.putString("stock", stockId.getText().toString());
                    firebaseLogHelper.putString("bot_tab", "portfo_stock");
                    firebaseLogHelper.logEvent("stock_trade");

                    // The caller reads these four extras: isBuy as boolean, price as double, stock
                    // as int and date as a yyyy-MM-dd string.
                    Intent intent = new Intent();
                    intent.putExtra("isBuy", isBuy);
                    intent.putExtra("price", priceDouble);
                    intent.putExtra("stock", stockNum);
                    intent.putExtra("date", tradeDate);
                    setResult(RESULT_OK, intent);

                    finish();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(AddTransactionActivity.this, "請填寫所有資料", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Assigned before the date field's click listener is set up. The dialog reads this field
        // each time it opens.
        datePicker = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The calendar fields are set first, so updateLabel formats the picked date and
                // not the previous one.
                updateLabel(date);
            }

        };

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.MONTH is zero-based, the same as the month the picker passes back, so
                // no offset is needed either way.
                new DatePickerDialog(AddTransactionActivity.this, datePicker, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                price.requestFocus();
                // Tapping anywhere on the row focuses the field and asks for the soft keyboard.
                // SHOW_IMPLICIT lets the system decline the request.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(price, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        stockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stock.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(stock, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row tap to the date field's listener, so the whole row opens the
                // picker.
                date.callOnClick();
            }
        });

        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subtracts one lot and sets the result to 0 if it is below a full lot. Example
                // with boardLot 500: 1200 becomes 700, and 800 gives 300, which becomes 0. Empty
                // text counts as 0, so 0 − 500 = −500, which is below 500 and becomes 0.
                int stockInt = currentStockInput() - boardLot;
                if (stockInt < boardLot)
                    stockInt = 0;
                stock.setText(String.valueOf(stockInt));
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds one lot to the current value. Empty or non-numeric text counts as 0, so the
                // first tap gives exactly one lot.
                int stockInt = currentStockInput() + boardLot;
                stock.setText(String.valueOf(stockInt));
            }
        });
    }

    /**
     * Colours the quote by the sign of change_float and by the colour preference. Example:
     * change_float 0.5 with "Up Red Down Green" uses plate_down and the first arrow glyph. The
     * same change with any other preference uses plate_up. A NaN value matches none of the three
     * branches, so the views keep their layout styling.
     */
    private void setStockInfo() {
        if (change_float > 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_down));
                stockValue.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            } else {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_up));
                stockValue.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            }
            Typeface font = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
            stockArrow.setTypeface(font);
            // The arrow is one glyph from the icon font loaded above. Rises and falls use
            // different code points.
            stockArrow.setText(String.valueOf('\ue982'));
        } else if (change_float < 0) {
            if (upDownColor.equalsIgnoreCase("Up Red Down Green")) {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_up));
                stockValue.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_up));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_up));
            } else {
                stockArrow.setTextColor(getResources().getColor(R.color.plate_down));
                stockValue.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_down));
                stockUpDown.setTextColor(getResources().getColor(R.color.plate_down));
            }
            Typeface font = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
            stockArrow.setTypeface(font);
            stockArrow.setText(String.valueOf('\ue91c'));
        } else if (change_float == 0) {
            stockValue.setTextColor(getResources().getColor(R.color.plate_unchange));
            stockUpDownPercent.setTextColor(getResources().getColor(R.color.plate_unchange));
            stockUpDown.setTextColor(getResources().getColor(R.color.plate_unchange));
            Typeface font = Typeface.createFromAsset(getAssets(), "hket-icon.ttf");
            stockArrow.setTypeface(font);
            stockArrow.setText("");
        }
    }

    /**
     * Shared listener for every DatePickerDialog this screen opens. It is null until initListener
     * runs.
     */
    private DatePickerDialog.OnDateSetListener datePicker;

    /**
     * Writes myCalendar's current date into the given field, in the same yyyy-MM-dd format that
     * onCreate uses for the first value.
     */
    private void updateLabel(EditText ed) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ed.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Reads the quantity field, treating empty or unparseable text as zero.
     */
    private int currentStockInput() {
        try {
            return Integer.parseInt(stock.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
