/*
 * Checks how MyFirebaseMessagingService handles incoming push data: each message is a Bundle
 * wrapped in a RemoteMessage and handed to the service on a single-thread executor, as FCM would.
 * The first test reads the stored rows through the notification DAO, also on a worker thread, then
 * checks the new-notification preference and the Mine page badge. The second test posts a richer
 * payload, takes the PendingIntent from the one notification in the shade and feeds it to
 * MainActivity as a new intent, then returns whatever activity that starts. Start.newProcess after
 * every test keeps state from leaking between tests.
 */
package com.dorvarix.android.text.iet.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import java.util.List;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.model.notification.Notification;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.dorvarix.news.Drive;
import com.dorvarix.news.R;
import com.dorvarix.news.Start;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInRule;

/** A push message the app receives is kept for the notification centre, once, and marks news as new; tapping it opens its content. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    /** The next test in this JVM starts as a new process, without this test's member. */
    @After
    public void endProcess() {
        Start.newProcess();
    }

    /**
     * Builds a data-only message with category and info ids fixed at "1" and a fixed body and
     * display date, so the title and record id are the only parts that vary.
     */
    private static RemoteMessage message(String recordId, String title) {
        Bundle data = new Bundle();
        // A null id leaves the key out entirely, which the third message of the first test relies
        // on.
        if (recordId != null) data.putString("app_notification_record_id", recordId);
        data.putString("app_notification_category_id", "1");
        data.putString("app_notification_info_id", "1");
        data.putString("title", title);
        data.putString("message", "科網股領漲");
        data.putString("display_date", "1736913960000");
        return new RemoteMessage(data);
    }

    /** FCM hands messages to the service on its own worker thread. */
    private static void onWorker(Runnable work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The 30-second timeout makes a hung handler fail the test instead of blocking it, and
            // any exception thrown by the work comes back wrapped in an ExecutionException.
            worker.submit(work).get(30, TimeUnit.SECONDS);
        } finally {
            // The shutdown runs in finally so the thread is released even when get throws.
            worker.shutdown();
        }
    }

    @Test
    public void aPushedNewsMessageIsStoredOnceForTheCentre() throws Exception {
        FragmentActivity main = Drive.start();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        onWorker(() -> {
            // The same record id is sent twice to show the second delivery does not add a row.
            service.onMessageReceived(message("9101", "港股半日升一百四十點"));
            service.onMessageReceived(message("9101", "港股半日升一百四十點"));
            service.onMessageReceived(message(null, "no record id"));
        });
        // Drains work the service posted to the main looper before anything is read back.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationDao dao = NotificationCenterDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).notificationDao();
        // One-element arrays let the lambdas hand results back, since captured locals must be
        // effectively final.
        Notification[] stored = new Notification[2];
        long[] copies = new long[1];
        onWorker(() -> {
            stored[0] = dao.getNotificationById(9101);
            stored[1] = dao.getAllNotification().stream().filter(n -> "no record id".equals(n.getTitle())).findFirst().orElse(null);
            // Counts rows with id 9101 in category 1; a count of 1 means the duplicate was not
            // inserted.
            copies[0] = dao.getNotificationByCateId(1).stream().filter(n -> n.getId() == 9101).count();
        });
        assertEquals("港股半日升一百四十點", stored[0].getTitle());
        assertEquals(1, stored[0].getCateId());
        assertFalse(stored[0].getRead());
        assertEquals(1, copies[0]);
        // Null means the message without a record id was not stored under its title.
        assertNull(stored[1]);
        assertEquals(true, PreferencesUtils.getInstance(RuntimeEnvironment.getApplication()).getHasNewNotification());

        // the Mine page's badge counts the message delivered twice once
        TextView badge = Drive.minePage(main).requireView().findViewById(R.id.notificationBadge);
        assertTrue(Drive.until(() -> badge.isShown(), 5000));
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void tappingAPushOpensItsArticleOrStock() throws Exception {
        MainActivity main = (MainActivity) Drive.main();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

        // The article id 3901002 from the payload's contents must arrive as the "currentId" extra
        // of the opened screen.
        assertEquals("3901002", tap(main, service, "9201", "{\"article\": {\"article_information\": {\"id\": 3901002}}}").getIntent().getStringExtra("currentId"));
        Activity stock = tap(main, service, "9202", "{\"stock\": {\"stock_information\": {\"code\": 700}}}");
        assertTrue(stock instanceof StockActivity);
        assertEquals("700", stock.getIntent().getStringExtra("stockId"));
    }

    /** The push arrives, shows in the notification shade, and the user taps it: the screen that opens. */
    private static Activity tap(MainActivity main, MyFirebaseMessagingService service, String recordId, String content) throws Exception {
        Bundle data = new Bundle();
        // The record id goes in unquoted, so it is a JSON number, and the contents array holds the
        // single content passed in.
        data.putString("app_notification", "{\"contents\": [" + content + "], \"detail\": {\"record_id\": " + recordId + "},"
                + " \"category\": {\"id\": 3}, \"message\": {\"title\": \"騰訊控股有新消息\", \"body\": \"港股半日升一百四十點\"}}");
        NotificationManager shade = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears the shade so the size-1 check counts only this push, even though the test calls
        // tap twice.
        shade.cancelAll();
        onWorker(() -> service.onMessageReceived(new RemoteMessage(data)));
        // The result of until is ignored here, because the size assertion below fails if nothing
        // was posted.
        Drive.until(() -> !shadowOf(shade).getAllNotifications().isEmpty(), 10_000); // by the clock: a loaded machine takes longer
        List<android.app.Notification> shown = shadowOf(shade).getAllNotifications();
        assertEquals(1, shown.size());
        // The saved intent is what a tap would send; it reaches MainActivity through onNewIntent.
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tapped);
        // Waits until a start is recorded so openNext has an activity to build.
        Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10_000);
        return Drive.openNext();
    }
}
