/*
 * Shows a feedback form. The top of the form holds device details that the user cannot edit: the
 * app version, the stored login id, the device model, the OS release and storage sizes. Below them
 * the user enters a contact, a category, the message and an optional phone number. Submit first
 * checks the network, then calls formValidation, and only when it returns true starts a new
 * FeedbackTask. The task posts the string fields through FeedbackDao off the main thread. onCreate
 * fills version, email, device and os, and formValidation fills contact, category, content and
 * phone, so validation must run before each task starts.
 */
package com.dorvarix.android.text.iet.ui.setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.dao.FeedbackDao;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.widget.ClearableEditText;
import com.dorvarix.android.text.iet.widget.view.ClearableSpinner;
import com.dorvarix.android.text.util.AlertUtils;
import com.dorvarix.android.text.util.LoadingLayer;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StorageUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;

public class FeedbackActivity extends BaseSlidingMenuFragmentActivity {

    private ImageView dialogIcon;
    private ImageView dialogClose;
    private TextView dialogName;
    private ClearableEditText contactEt;
    private ClearableEditText phoneEt;
    private ClearableSpinner classifyTv;
    private EditText contentEt;
    /**
     * The task sends these values. The first four are set once in onCreate. The last four are
     * overwritten each time formValidation gets past the field it checks.
     */
    private String version;
    private String email;
    private String device;
    private String os;
    private String contact;
    private String phone;
    private String category;
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feedback);

        dialogIcon = (ImageView)findViewById(R.id.dialog_icon);
        dialogIcon.setVisibility(View.VISIBLE);

        dialogClose = (ImageView)findViewById(R.id.dialog_close);
        // Closing finishes the activity without sending anything, even if the form has text in it.
        dialogClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        dialogName = (TextView)findViewById(R.id.dialog_name);
        dialogName.setText(getResources().getString(R.string.setting_feedback));

        LinearLayout mainListLl = (LinearLayout)findViewById(R.id.mian_list);
        // A tap on the list background hides the soft keyboard, using the window token of the
        // tapped view with no flags.
        mainListLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(
                        v.getWindowToken(), 0);
            }
        });

        TextView versionName = (TextView)findViewById(R.id.version_name);
        versionName.setText(getResources().getString(R.string.app_name)
                + " " + SystemUtils.getVersionName(this));

        // The visible label puts the app name in front of the version, but the stored value is the
        // bare version string, and that is what the server receives.
        version = SystemUtils.getVersionName(this);

        TextView emailAddress = (TextView)findViewById(R.id.email);
        // The stored login id is shown as the email and is also sent as the email.
        final String emailStr = PreferencesUtils.getInstance(this).getStringProperty("login_id");
        emailAddress.setText(emailStr);
        email = emailStr;

        TextView deviceName = (TextView)findViewById(R.id.device_name);
        String deviceNameStr = Build.MODEL;
        deviceName.setText(deviceNameStr);
        // The value is read back from the TextView, so it matches the Build.MODEL text on screen.
        device = deviceName.getText().toString();

        TextView operatingSystem = (TextView)findViewById(R.id.operating_system);
        String operatingSystemStr = "Android " + Build.VERSION.RELEASE;
        operatingSystem.setText(operatingSystemStr);
        os = operatingSystem.getText().toString();

        TextView capacity = (TextView)findViewById(R.id.capacity);
        // Total and free storage are only displayed; neither value is part of the posted feedback.
        capacity.setText(StorageUtils.getSDTotalSize(this));

        TextView surplusCapacity = (TextView)findViewById(R.id.surplus_capacity);
        surplusCapacity.setText(StorageUtils.getSDAvailableSize(this));

        contactEt = (ClearableEditText)findViewById(R.id.contact);
        phoneEt = (ClearableEditText)findViewById(R.id.phone);
        contentEt = (EditText)findViewById(R.id.content);

        classifyTv = (ClearableSpinner)findViewById(R.id.classify);
        // The five category labels are localized resource strings, and the server receives the
        // selected label text itself, so the value sent depends on the current app language.
        String[] listClassify = {getResources().getString(R.string.layout_content), getResources().getString(R.string.browse_login), getResources().getString(R.string.speed), getResources().getString(R.string.account), getResources().getString(R.string.other)};
        ArrayAdapter<String> classifyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listClassify);
        classifyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        classifyTv.setAdapter(classifyAdapter);

        TextView explain = (TextView)findViewById(R.id.explain);
        String explainStr = "個人私隱聲明︰<br><br>以上資料與內容，僅作是次客戶服務聯絡與跟進使用，並保證不會用作任何形式的推廣宣傳之用。如欲了解本公司的個人資料政策，請按此" +
                " <font color=" + this.getResources().getColor(R.color.blue) + ">" + " <a href=\"http://www.publisher.example/info/privacyPolicy\">(http://www.publisher.example/info/privacyPolicy)</a></font>。" +
                "當閣下按下「送出」->提交後，代表接受本個人私隱政策聲明。<br><br>客戶服務部：";

        final TextView usPhone = (TextView)findViewById(R.id.us_phone);
        usPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
                builder.setTitle(getResources().getString(R.string.phone_alert));
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The number dialed is the trimmed text of the phone label, wrapped in a
                        // tel: URI. No call starts unless the user chooses yes in the dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + usPhone.getText().toString().trim()));
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        final TextView usEmail = (TextView)findViewById(R.id.us_email);
        usEmail.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
                builder.setTitle(getResources().getString(R.string.email_alert));
                builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps and
                        // fills in the trimmed address from the label.
                        Intent data=new Intent(Intent.ACTION_SENDTO);
                        data.setData(Uri.parse("mailto:" + usEmail.getText().toString().trim()));
                        startActivity(data);
                    }
                });
                builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
            }
        });

        // The notice is parsed as HTML. Without LinkMovementMethod its anchor would render but not
        // respond to taps.
        explain.setText(Html.fromHtml(explainStr));
        explain.setMovementMethod(LinkMovementMethod.getInstance());

        LinearLayout clearLl = (LinearLayout) findViewById(R.id.clear);
        // Clear empties only the four inputs. The fields from the last validation keep their
        // values until the next Submit overwrites them.
        clearLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                contactEt.setText("");
                classifyTv.setText("");
                contentEt.setText("");
                phoneEt.setText("");
            }
        });

        LinearLayout submitLl = (LinearLayout) findViewById(R.id.submit);
        submitLl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PreferencesUtils.getInstance(FeedbackActivity.this);
                // With no connection the user sees an alert and the form is not validated or sent;
                // OK only closes the alert.
                if (!NetworkStateUtils.isInternetConnected(FeedbackActivity.this)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
                    builder.setMessage(getResources().getString(R.string.no_network_title));
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // DO NOTHING
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    // formValidation shows its own alert for the first empty required input. When
                    // it returns false, no task starts.
                    if (formValidation()) {
                        new FeedbackTask().execute();
                    }
                }
            }
        });
    }

    /**
     * Submit creates a new task instance each time it passes, because an AsyncTask instance can be
     * executed only once. A second tap while a post is running starts a second post.
     */
    private class FeedbackTask extends AsyncTask<Void, Void, String> {

        View loadingLayer;

        @Override
        protected void onPreExecute() {
            // The overlay view is created on the UI thread before the background work starts, and
            // it is kept so onPostExecute can remove it.
            loadingLayer = LoadingLayer.show(FeedbackActivity.this);
        }

        /**
         * Runs on a worker thread and reads the activity fields as they were when execution began;
         * a success becomes the non-null marker string.
         */
        @Override
        protected String doInBackground(Void... voids) {
            // null tells onPostExecute that the feedback did not reach the server.
            return FeedbackDao.getInstance(FeedbackActivity.this).postFeedback(email, device, os, contact, phone, category, content, version) ? "success" : null;
        }

        /**
         * This runs whenever doInBackground returns. It shows the success toast and the confirm
         * dialog once the server took the feedback; otherwise the form stays for another try.
         */
        @Override
        protected void onPostExecute(String string) {
            // Clearing the reference after hiding means the overlay is removed at most once.
            if (loadingLayer != null) {
                LoadingLayer.hide(FeedbackActivity.this, loadingLayer);
                loadingLayer = null;
            }
            // A failed post shows the error alert and returns early. No success toast or confirm
            // dialog appears, and the inputs keep their text.
            if (string == null) {
                AlertUtils.showAlertBox(FeedbackActivity.this, getResources().getString(R.string.community_error));
                return;
            }

            Toast toast = Toast.makeText(FeedbackActivity.this, getResources().getString(R.string.success_submit), Toast.LENGTH_SHORT);
            toast.show();
            // After a success the toast appears, then a dialog whose OK button closes the
            // activity.
            AlertDialog.Builder builder = new AlertDialog.Builder(FeedbackActivity.this);
            builder.setMessage(getResources().getString(R.string.feedback_confirm));
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Checks contact, category and content in that order and stops at the first that is empty
     * after trimming, with a matching alert. Fields checked earlier are already stored. For
     * example, contact " abc " with an empty category sets contact to "abc", shows fill_category
     * and returns false.
     */
    private boolean formValidation() {
        if (StringUtils.isEmpty(contactEt.getText().toString().trim())) {
            AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_contact));
            return false;
        } else {
            contact = contactEt.getText().toString().trim();
        }

        if (StringUtils.isEmpty(classifyTv.getText().toString().trim())) {
            AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_category));
            return false;
        } else {
            category = classifyTv.getText().toString().trim();
        }

        if (StringUtils.isEmpty(contentEt.getText().toString().trim())) {
            AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_content));
            return false;
        } else {
            content = contentEt.getText().toString().trim();
        }
        // The phone number is optional, so an empty input stores an empty string and validation
        // still passes.
        phone = phoneEt.getText().toString().trim();

        return true;
    }
}
