package com.dorvarix.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the running app as a user would, for the tests of the member screens: the device is
 * online, the app starts from its launcher (Start), taps go to the views, and the activities the
 * app starts are opened with the intents it built.
 */
public final class Drive {
    private Drive() { }


    /** The app started from its launcher, on its main screen, with the home page's data loaded. */
    public static FragmentActivity main() throws Exception {
        FragmentActivity main = start();
        idle(2000);
        return main;
    }

    /** Runs the main looper while the app's background calls come back. */
    public static void idle(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Started from the launcher as a new process: MainActivity on its start page. */
    public static FragmentActivity start() throws Exception {
        List<Activity> opened = Start.launch(Start.TIMEOUT_MS);
        return (FragmentActivity) opened.get(opened.size() - 1);
    }


    /** Runs the main looper (and lets background work hand back) until the condition holds or the time is up. */
    public static boolean until(BooleanSupplier done, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Taps the view and returns the activity the app started, opened with its intent, the tapped one paused; null when none. */
    public static Activity tapToActivity(Activity from, int viewId) {
        return tapToActivity(from, from.findViewById(viewId));
    }

    /** The same for a view of the main screen's page (the main screen's frame has views of the same ids). */
    public static Activity tapToActivity(FragmentActivity main, Fragment page, int viewId) {
        return tapToActivity(main, page.requireView().findViewById(viewId));
    }

    private static Activity tapToActivity(Activity from, View view) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity next = openNext();
        if (next != null && from instanceof ComponentActivity
                && ((ComponentActivity) from).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ReflectionHelpers.callInstanceMethod(Activity.class, from, "performPause");
        }
        return next;
    }

    /** The activity comes to the front again, as when the one it started closes. */
    public static void backTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the system built anew, as the screen turned, in the place of the given one; null until it shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T rebuilt(T gone) {
        return (T) androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(androidx.test.runner.lifecycle.Stage.RESUMED).stream()
                .filter(a -> a.getClass() == gone.getClass() && a != gone).findFirst().orElse(null);
    }

    /** Opens the next activity the app started, with the intent it built; null when none. */
    public static Activity openNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page the main screen's navigation graph shows. */
    public static Fragment page(FragmentActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The texts the page shows, laid out on a 360x640 dp screen and its lists filled, in order
     * (also while the main screen's frame gives its pages no room).
     */
    public static List<String> texts(Fragment page) {
        View v = page.requireView();
        for (int pass = 0; pass < 2; pass++) {
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 720, 1280);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The texts the activity shows. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown text views under a view, as it is laid out. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Taps the middle of the shown text view under root that shows the text (the first, in the
     * order Drive.texts lists them), as a finger would: the touch goes through the window's views
     * to the one under that point. Fails when no shown view shows the text.
     */
    public static void tapText(View root, String text) {
        TextView shown = shownText(root, text);
        if (shown == null) throw new AssertionError("no shown text \"" + text + "\" in " + texts(root));
        tap(shown);
    }

    /** Taps the middle of the view through its window, as a finger would: the view under that point gets the touch. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent touch = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView shownText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The web views under the view report their page loaded, as a device's do (Robolectric's load
     * nothing): an article shows its loading skeleton until then.
     */
    public static void pageLoaded(View v) {
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getWebChromeClient() != null) {
            shadowOf((android.webkit.WebView) v).getWebChromeClient().onProgressChanged((android.webkit.WebView) v, 100);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pageLoaded(((ViewGroup) v).getChildAt(i));
        }
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * A link or notification naming a page id, delivered to the main screen as ToPageUtil builds it
     * (productDetailId: the product a product-detail page shows, else empty).
     */
    public static void openPage(FragmentActivity main, String pageId, String productDetailId) {
        Intent link = new Intent(main, MainActivity.class).putExtra("OPEN_PAGE_DISPLAYMODEL",
                "{\"openType\":\"PAGE_ID\",\"pageId\":\"" + pageId + "\",\"articleId\":\"\",\"videoId\":\"\",\"sectionId\":\"\",\"stockCode\":\"\",\"webUrl\":\"\","
                        + "\"webViewTitle\":\"\",\"deepLink\":\"\",\"postId\":\"\",\"themeTagId\":\"\",\"userId\":\"\",\"productListId\":\"\","
                        + "\"productDetailId\":\"" + productDetailId + "\",\"hotStock\":\"\",\"columnName\":\"\",\"shortcutName\":\"\"}");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
    }

    /** The footer's "me" tab: the Mine page. */
    public static Fragment minePage(FragmentActivity main) throws InterruptedException {
        if (!(page(main) instanceof NewMyDetailFragment)) main.findViewById(R.id.foot_login).performClick();
        if (!until(() -> page(main) instanceof NewMyDetailFragment && page(main).getView() != null, 5000)) throw new AssertionError("no Mine page");
        return page(main);
    }

    /**
     * Scrolls the list down, as a finger would, until a shown text view with the text lies wholly inside it; from
     * the end it goes back to the top, for a list whose rows are still coming in.
     */
    public static void scrollTo(RecyclerView list, String text) throws InterruptedException {
        scrollTo(() -> list, text);
    }

    private static RecyclerView scrollTo(Supplier<RecyclerView> lists, String text) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        boolean shown = until(() -> {
            RecyclerView list = lists.get();
            if (list == null || !list.isAttachedToWindow()) return false;
            TextView t = shownText(list, text);
            if (t != null && t.getHeight() > 0) {
                int[] at = new int[2], box = new int[2];
                t.getLocationInWindow(at);
                list.getLocationInWindow(box);
                if (at[1] >= box[1] && at[1] + t.getHeight() <= box[1] + list.getHeight()) {
                    found[0] = list;
                    return true;
                }
            }
            // at the end (the list may still be filling in above), it starts again from the top
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 3);
            else list.scrollToPosition(0);
            return false;
        }, 15_000);
        if (!shown) throw new AssertionError("no \"" + text + "\" in the list: " + (lists.get() == null ? "none" : texts(lists.get())));
        return found[0];
    }

    /**
     * On the Mine page, the row of pages it offers below its rewards (更多服務): the user scrolls to the one that shows
     * the name and taps it. A page the main screen shows itself (it is singleTask) comes back to it.
     */
    public static void openFromMine(FragmentActivity main, String name) throws InterruptedException {
        minePage(main);
        RecyclerView list = scrollTo(() -> page(main) instanceof NewMyDetailFragment && page(main).getView() != null
                ? (RecyclerView) page(main).requireView().findViewById(R.id.myDetailRecyclerView) : null, name);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tapText(list, name);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The page a link the app hands to the device's browser (an ACTION_VIEW intent) shows: loaded as a browser loads
     * it (without the spaces around the link), its text; fails unless the server answers it.
     */
    public static String browse(Intent view) throws java.io.IOException {
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(view.getDataString().trim()).openConnection();
        try {
            if (page.getResponseCode() != 200) throw new AssertionError(view.getDataString() + " answers " + page.getResponseCode());
            try (java.io.InputStream in = page.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } finally {
            page.disconnect();
        }
    }

    /** On the Mine page's login button, the app's login screen; the user types and taps login; returns the login screen. */
    public static Activity logIn(FragmentActivity main, String email, String password) throws Exception {
        Activity login = tapToActivity(main, minePage(main), R.id.login_and_reg_button);
        until(() -> login.findViewById(R.id.loginAcc) != null, 5000);
        ((TextView) login.findViewById(R.id.loginAcc)).setText(email);
        ((TextView) login.findViewById(R.id.loginPassword)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    /** Logs in the sample member the stand-in server holds (stubs/server/data/accounts.json). */
    public static void logInSampleMember(FragmentActivity main) throws Exception {
        Activity login = logIn(main, "member@sample.example", "Sample-Pass-1");
        if (!until(login::isFinishing, 20_000)) throw new AssertionError("the login screen did not close");
        backTo(main);
    }
}
