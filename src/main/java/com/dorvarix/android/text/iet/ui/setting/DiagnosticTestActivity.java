/*
 * Runs a problem-report screen that combines a chained connection check, a read-only summary of
 * the app and device, and a feedback form that is sent to a server. Pressing start launches four
 * AsyncTasks strictly one after another, each started from the previous task's onPostExecute on
 * the main thread. Each probe turns an HTTP 200 into the string "200" and anything else,
 * exceptions included, into "0", then shows either its success or its failure label. The form
 * inputs are checked by formValidation and copied into activity fields, which FeedbackTask reads
 * on a background thread before posting them through FeedbackDao.
 */
package com.dorvarix.android.text.iet.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.dao.FeedbackDao;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper;
import com.dorvarix.android.text.iet.util.general.Constant;
import com.dorvarix.android.text.iet.util.general.IetApp;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.layout.HeaderUtil;
import com.dorvarix.android.text.iet.widget.ClearableEditText;
import com.dorvarix.android.text.iet.widget.view.ClearableSpinner;
import com.dorvarix.android.text.util.AlertUtils;
import com.dorvarix.android.text.util.LoadingLayer;
import com.dorvarix.android.text.util.NetworkStateUtils;
import com.dorvarix.android.text.util.StorageUtils;
import com.dorvarix.android.text.util.StringUtils;
import com.dorvarix.android.text.util.SystemUtils;
import com.dorvarix.news.R;
import com.dorvarix.news.databinding.ActivityDiagnosticTestBinding;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import mehdi.sakout.fancybuttons.FancyButton;

public class DiagnosticTestActivity extends BaseSlidingMenuFragmentActivity {
	/**
	 * Filled by formValidation from the trimmed form inputs and read by FeedbackTask; when a later
	 * check fails, each keeps whatever value it held before.
	 */
	private String contact,content,category;
	private ClearableEditText contactEt,phoneEt;
	private IetApp application;
	private TextView headerback;
	private TextView headerText;

	private LinearLayout testContent;
	/**
	 * Each probe owns one success/fail pair, and its onPostExecute leaves exactly one label of the
	 * pair visible.
	 */
	private TextView intenetStateSuccee,intenetStateFail;
	private TextView serverStateSuccee,serverStateFail;
	private TextView storageServerStateSuccee,storageServerStateFail;
	private TextView time_network_state_succee,time_network_state_fail;
	private FancyButton startTest;
	private PreferencesUtils preferencesUtils;
    private TextView contactUsIcon;
    private ActivityDiagnosticTestBinding binding;
    private ClearableSpinner classifyTv;
    private EditText contentEt;
	/**
	 * Values sent with every report: email, device, os and version are captured once in onCreate,
	 * while phone is filled by formValidation.
	 */
	private String email, device, os, phone, version;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferencesUtils = PreferencesUtils.getInstance(this);
		preferencesUtils.getSkinChange();
		binding = ActivityDiagnosticTestBinding.inflate(getLayoutInflater());
		// The layout must be set before initHeader and the findViewById calls below, because they
		// all look up views in this inflated hierarchy.
		setContentView(binding.getRoot());

		application = (IetApp)getApplication();
		initHeader();


		LinearLayout mian_list = (LinearLayout) this.findViewById(R.id.mian_list);
		// Tapping the page background closes the soft keyboard, using the tapped view's window
		// token.
		mian_list.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		});

		intenetStateSuccee = (TextView) findViewById(R.id.intenet_state_succee);
		// One icon font from assets is shared by the state labels, and each label shows a single
		// character from it.
		Typeface tf = Typeface.createFromAsset(getAssets(),"hket-icon.ttf");
		intenetStateSuccee.setTypeface(tf);
		intenetStateSuccee.setText(String.valueOf('\ue916'));

		intenetStateFail = (TextView)findViewById(R.id.intenet_state_fail);
		intenetStateFail.setTypeface(tf);
		intenetStateFail.setText(String.valueOf('\ue918'));

		serverStateSuccee = (TextView)findViewById(R.id.server_network_state_succee);
		serverStateSuccee.setTypeface(tf);
		serverStateSuccee.setText(String.valueOf('\ue916'));

		serverStateFail = (TextView)findViewById(R.id.server_network_state_fail);
		serverStateFail.setTypeface(tf);
		serverStateFail.setText(String.valueOf('\ue918'));

		storageServerStateSuccee = (TextView)findViewById(R.id.sql_network_state_succee);
		storageServerStateSuccee.setTypeface(tf);
		storageServerStateSuccee.setText(String.valueOf('\ue916'));

		storageServerStateFail = (TextView)findViewById(R.id.sql_network_state_fail);
		storageServerStateFail.setTypeface(tf);
		storageServerStateFail.setText(String.valueOf('\ue918'));

		// Unlike the other labels, this one gets its text only from TestTimeServer, as the elapsed
		// time in seconds.
		time_network_state_succee = (TextView)findViewById(R.id.time_network_state_succee);

		time_network_state_fail = (TextView) findViewById(R.id.time_network_state_fail);
		time_network_state_fail.setTypeface(tf);
		time_network_state_fail.setText(String.valueOf('\ue918'));


		startTest = (FancyButton) findViewById(R.id.start);
		testContent = (LinearLayout)findViewById(R.id.test_content);
		// The button is hidden on the first press and is not shown again in this class, so the
		// probe chain can start at most once per activity instance.
		startTest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(DiagnosticTestActivity.this);
				testContent.setVisibility(View.VISIBLE);
				startTest.setVisibility(View.GONE);
				// Only the first probe is started here; each later probe is launched from the
				// onPostExecute of the one before it.
				new TestIntenetNet().execute(getResources().getString(R.string.tset_network));
			}
		});

		//app Info
		TextView version_name = (TextView) findViewById(R.id.version_name);
		// The version name is both displayed and kept in the version field for the report.
		version_name.setText(getResources().getString(R.string.app_name)+ " " + SystemUtils.getVersionName(this));
		version = SystemUtils.getVersionName(this);

		TextView device_name = (TextView)findViewById(R.id.device_name);
		device_name.setText(android.os.Build.MODEL);


		TextView operation_system  = (TextView)findViewById(R.id.operating_system);
		operation_system.setText("Android " +android.os.Build.VERSION.RELEASE);


		TextView capacity = (TextView)findViewById(R.id.capacity);
		capacity.setText(StorageUtils.getSDTotalSize(this));

		TextView surplus_capacity = (TextView)findViewById(R.id.surplus_capacity);
		surplus_capacity.setText(StorageUtils.getSDAvailableSize(this));


		// The stored email is displayed and sent with each report; no input on this screen edits
		// it.
		String emailStr = PreferencesUtils.getInstance(this).getStringProperty("email");
		TextView emailTV = (TextView) findViewById(R.id.email);
		emailTV.setText(emailStr);
		email = emailStr;

		// device and os are read back from the labels just filled, so os carries the "Android "
		// prefix, for example "Android 13".
		this.device  = ((TextView)findViewById(R.id.device_name)).getText().toString();

		this.os = ((TextView)findViewById(R.id.operating_system)).getText().toString();

		((TextView) findViewById(R.id.capacity)).setText(StorageUtils.getSDTotalSize(this));
		((TextView) findViewById(R.id.surplus_capacity)).setText(StorageUtils.getSDAvailableSize(this));

		this.contactEt = (ClearableEditText)findViewById(R.id.contact);
		this.phoneEt = (ClearableEditText)findViewById(R.id.phone);
		this.contentEt = (EditText)findViewById(R.id.content);

		this.classifyTv = (ClearableSpinner) this.findViewById(R.id.classify);
		// The spinner lists these resource strings, and formValidation sends the chosen text, not
		// its index, as the category.
		String [] categories = {
				getResources().getString(R.string.layout_content),
				getResources().getString(R.string.browse_login),
				getResources().getString(R.string.speed),
				getResources().getString(R.string.account),
				getResources().getString(R.string.other)};
		ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.classifyTv.setAdapter(adapter);

		TextView explain = (TextView)findViewById(R.id.explain);
		// The notice is HTML: the colour is inserted as the integer returned by getColor, and the
		// link becomes clickable through the LinkMovementMethod set below.
		String explaintext = "個人資料聲明︰<br>" +
				"以上資料與內容，僅作是次客戶服務聯絡與跟進使用，並保證不會用作任何形式的推廣宣傳之用。如欲了解本公司的個人資料政策，請 <font color=" + getResources().getColor((R.color.blue)) + "> <a href=\"http://www.news-publisher.example/info/privacyPolicy\">按此</a></font>。" +
				"當閣下按下「提交」後，代表接受本個人私隱政策聲明。<br><br><br>" +
				"客戶服務部查詢電話︰<b>+852 5550 0100</b> <br>" +
				"查詢電郵︰<b>support@news-publisher.example</b> <br><br>" +
				"*如用戶未登入，請填入聯絡電郵。<br>";
		explain.setText(Html.fromHtml(explaintext));
		explain.setMovementMethod(LinkMovementMethod.getInstance());

		// Clearing empties the four inputs only; the activity fields keep their values until the
		// next formValidation overwrites them.
		this.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				contactEt.setText("");
				classifyTv.setText("");
				contentEt.setText("");
				phoneEt.setText("");
			}
		});
		this.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PreferencesUtils preferencesUtils = PreferencesUtils.getInstance(DiagnosticTestActivity.this);

				// Connectivity is checked before validation, so with no network the form is
				// neither validated nor sent, and the dialog's button only dismisses it.
				if (!NetworkStateUtils.isInternetConnected(DiagnosticTestActivity.this)) {
					final AlertDialog.Builder builder = new AlertDialog.Builder(DiagnosticTestActivity.this);
					builder.setMessage(getResources().getString(R.string.no_network_title3));
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
					builder.create().show();
				}else {
					// The event is logged before the request starts, so it counts send attempts
					// whether or not the post later succeeds.
					if (formValidation()) {
						FirebaseLogHelper logHelper = new FirebaseLogHelper(DiagnosticTestActivity.this);
						logHelper.putString("screen_name", "feedback");
						logHelper.logEvent("feedback_sent");
						new FeedbackTask().execute();
					}
				}
			}
		});
	}

	/**
	 * Depends on binding, so it is only called after setContentView in onCreate; the back label
	 * finishes the activity.
	 */
	private void initHeader(){
		HeaderUtil.headerTypeSetUp(this, binding.testHeader, "normalBack", this.preferencesUtils);

		this.headerback = (TextView)findViewById(R.id.header_back);
		this.findViewById(R.id.header_line).setVisibility(View.GONE);
		this.headerback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DiagnosticTestActivity.this.finish();
			}
		});

		this.headerText = (TextView)this.findViewById(R.id.headerText);
		this.headerText.setText(getResources().getText(R.string.problem_report));
	}

	@Override
	public void onResume() {
		super.onResume();
		FirebaseLogHelper logHelper = new FirebaseLogHelper(this);
		logHelper.putString("screen_name", "feedback");
		logHelper.logEvent();
	}

	/**
	 * Checks contact, category and content in that order, shows an alert and returns false at the
	 * first empty one, and stores each value trimmed only after its check passes. Phone is
	 * optional and is stored without a check. The method returns true only when all three required
	 * inputs are filled.
	 */
	private boolean formValidation() {
		if (StringUtils.isEmpty(contactEt.getText().toString())) {
			AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_contact));
			return false;
		}
		this.contact = this.contactEt.getText().toString().trim();

		if (StringUtils.isEmpty(classifyTv.getText().toString())) {
			AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_category));
			return false;
		}
		this.category = this.classifyTv.getText().toString().trim();

		if (StringUtils.isEmpty(contentEt.getText().toString())) {
			AlertUtils.showAlertBox(this, getResources().getString(R.string.fill_content));
			return false;
		}
		this.content = this.contentEt.getText().toString().trim();

		this.phone = this.phoneEt.getText().toString().trim();

		return true;
	}

	private class FeedbackTask extends AsyncTask<Void, Void, String> {
		/**
		 * Overlay shown while the post runs; it is set to null after hiding so it is not hidden
		 * twice.
		 */
		View loadingLayer;

		@Override
		protected void onPreExecute() {
			loadingLayer = LoadingLayer.show(DiagnosticTestActivity.this);
		}

		@Override
		protected String doInBackground(Void... params) {
			// null tells onPostExecute that the report did not reach the server.
			return FeedbackDao.getInstance(DiagnosticTestActivity.this).postFeedback(
					email, device, os, contact, phone, category, content, version
			) ? "success" : null;
		}

		@Override
		protected void onPostExecute(String content) {
			if (loadingLayer != null) {
				LoadingLayer.hide(DiagnosticTestActivity.this, loadingLayer);
				loadingLayer = null;
			}

			// A report that did not reach the server stays in the form, so it can be sent again.
			if (content == null) {
				AlertUtils.showAlertBox(DiagnosticTestActivity.this, getResources().getString(R.string.community_error));
				return;
			}
			// On success the dialog must be confirmed, and only its OK button shows the toast and
			// closes the screen.
			new AlertDialog.Builder(DiagnosticTestActivity.this).setMessage(R.string.replyAtTwodays)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Toast.makeText(DiagnosticTestActivity.this, getResources().getString(R.string.success_submit), Toast.LENGTH_SHORT).show();
							DiagnosticTestActivity.this.finish();
						}
					}).show();
		}
	}

	/**
	 * First probe: a GET to the URL held in the tset_network string resource, whose result drives
	 * the intenet labels.
	 */
	private class TestIntenetNet extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... key) {

			// Only key[0] is used, and it is trimmed before being parsed as a URL.
			String urlcode = key[0].trim();

			// Stays "0" unless the server answers 200; any other code, and any exception thrown
			// while connecting such as a malformed URL or a timeout, also leaves "0".
			String status = "0";

			try {
			    URL url = new URL(urlcode);
				HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				// The connect attempt gives up after 3000 ms and a read after 10000 ms, so an
				// unreachable host ends in the catch block instead of waiting indefinitely.
				urlConnection.setReadTimeout(10 * 1000); //milliseconds
				urlConnection.setConnectTimeout(3 * 1000); //milliseconds
				urlConnection.setRequestMethod("GET");
				// Only the status code is needed, so the response body is never read before
				// disconnecting.
				int code = urlConnection.getResponseCode();
				urlConnection.disconnect();
				if(code==200){
					status = "200";
				}
			}catch (Exception e) {
				e.printStackTrace();
			}

			return status;
		}

		protected void onPostExecute(String result){

			if("200".equalsIgnoreCase(result)){
				intenetStateSuccee.setVisibility(View.VISIBLE);
				intenetStateFail.setVisibility(View.GONE);
			}else{
				intenetStateSuccee.setVisibility(View.GONE);
				intenetStateFail.setVisibility(View.VISIBLE);
			}

			// The next probe starts whether this one passed or failed, so a failure here does not
			// skip the later checks.
			new TestServerNet().execute(Constant.URL_MANUAL_MENU);
		}

	}

	/**
	 * Second probe, the same GET check against Constant.URL_MANUAL_MENU used as given, with no
	 * placeholder replacement; its result drives the server labels.
	 */
	private class TestServerNet extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... key) {

			String urlcode = key[0].trim();

			String status = "0";

			try {
			    URL url = new URL(urlcode);
			    HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				urlConnection.setReadTimeout(10 * 1000); //milliseconds
				urlConnection.setConnectTimeout(3 * 1000); //milliseconds
				urlConnection.setRequestMethod("GET");
				int code = urlConnection.getResponseCode();
				urlConnection.disconnect();
				if(code==200){
					status = "200";
				}
			}catch (Exception e) {
				e.printStackTrace();
			}

			return status;
		}

		protected void onPostExecute(String result){

			if("200".equalsIgnoreCase(result)){
				serverStateSuccee.setVisibility(View.VISIBLE);
				serverStateFail.setVisibility(View.GONE);
			}else{
				serverStateSuccee.setVisibility(View.GONE);
				serverStateFail.setVisibility(View.VISIBLE);
			}

			// The next URL is built from Constant.APP_MENU by putting the app version name in
			// place of DEVICEVERSION and "iet" in place of COTENTTYPE.
			new TestStorageServer().execute(Constant.APP_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(DiagnosticTestActivity.this)).replace("COTENTTYPE", "iet"));
		}

	}

	/**
	 * Third probe, the same GET check, whose result drives the labels with the sql ids.
	 */
	private class TestStorageServer extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... key) {

			String urlcode = key[0].trim();

			String status = "0";

			try {
			    URL url = new URL(urlcode);
			    HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				urlConnection.setReadTimeout(10 * 1000); //milliseconds
				urlConnection.setConnectTimeout(3 * 1000); //milliseconds
				urlConnection.setRequestMethod("GET");
				int code = urlConnection.getResponseCode();
				urlConnection.disconnect();
				if(code==200){
					status = "200";
				}
			}catch (Exception e) {
				e.printStackTrace();
			}

			return status;
		}

		protected void onPostExecute(String result){

			if("200".equalsIgnoreCase(result)){
				storageServerStateSuccee.setVisibility(View.VISIBLE);
				storageServerStateFail.setVisibility(View.GONE);
			}else{
				storageServerStateSuccee.setVisibility(View.GONE);
				storageServerStateFail.setVisibility(View.VISIBLE);
			}

			// The start time is taken here on the main thread and passed as a decimal string, so
			// the measured span also covers the wait before the background work begins and the
			// return to the main thread.
			new TestTimeServer().execute(Constant.URL_MANUAL_MENU.replace("DEVICEVERSION", SystemUtils.getVersionName(DiagnosticTestActivity.this)).replace("COTENTTYPE", "iet"),System.currentTimeMillis()+"");
		}

	}

	/**
	 * Timed probe: returns a map with the status under "state" and the start time under
	 * "startTime", so onPostExecute can compute the elapsed time.
	 */
	private class TestTimeServer extends AsyncTask<String, Void, Map<String, Object>> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected Map<String, Object> doInBackground(String... key) {

			String urlcode = key[0].trim();
			// key[1] carries the millisecond timestamp passed as a string by TestStorageServer.
			Long startTime = Long.valueOf(key[1].trim());

			String status = "0";

			try {
			    URL url = new URL(urlcode);
			    HttpsURLConnection urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
				urlConnection.setReadTimeout(10 * 1000); //milliseconds
				urlConnection.setConnectTimeout(3 * 1000); //milliseconds
				urlConnection.setRequestMethod("GET");
				int code = urlConnection.getResponseCode();
				urlConnection.disconnect();
				if(code==200){
					status = "200";
				}
			}catch (Exception e) {
				e.printStackTrace();
			}

			Map<String, Object> rtnMap = new HashMap<String, Object>();
			rtnMap.put("state", status);
			rtnMap.put("startTime", startTime);

			return rtnMap;
		}

		protected void onPostExecute(Map<String, Object> rtnMap){
			// Both map entries are always put by doInBackground, so these lookups find their keys.
			String state = rtnMap.get("state").toString();
			Long startTime = Long.valueOf(rtnMap.get("startTime").toString());
			if("200".equalsIgnoreCase(state)){
				// Elapsed time is now minus start in milliseconds. For example, a start of 1000000
				// and a now of 1001534 give 1534, which is shown as 1534 / 1000.0 = 1.534 followed
				// by the 秒 suffix.
				Long stopTime = System.currentTimeMillis()-startTime;
				time_network_state_succee.setVisibility(View.VISIBLE);
				time_network_state_fail.setVisibility(View.GONE);
				time_network_state_succee.setText(stopTime/1000.0 + "秒");
			}else{
				// On failure no time is shown, only the fail label.
				time_network_state_fail.setVisibility(View.VISIBLE);
				time_network_state_succee.setVisibility(View.GONE);
			}
		}

	}

}
