package com.dorvarix.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;
import com.dorvarix.android.text.iet.database.SearchDatabase;
import com.dorvarix.android.text.iet.database.menu.MenuDatabase;
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;
import com.dorvarix.android.text.iet.ui.main.AppStartActivity;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in Robolectric as the launcher would: the launcher entry of the manifest, then
 * each activity the app starts, with the main looper running, until the main screen shows the
 * start page of its navigation graph, with the stand-in server answering for the app's servers.
 * Prints each activity that opened and saves the screen as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    static final long TIMEOUT_MS = 120_000;

    /** The stand-in for the app's servers (stubs/server), reached on the app's own host names. */
    @org.junit.Rule public final standin.StandInRule servers = new standin.StandInRule();

    /** Skips while the application class of the manifest is not built: Robolectric needs it. */
    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Properties config = new Properties();
        try (InputStream in = Start.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            config.load(in);
        }
        String manifest = new String(Files.readAllBytes(Paths.get(config.getProperty("android_merged_manifest"))));
        Matcher application = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        if (application.find()) {
            Assume.assumeTrue("not in the build yet (left-out.txt): " + application.group(1), isBuilt(application.group(1)));
        }
    }

    @Test
    public void start() throws Exception {
        List<Activity> opened = launch(TIMEOUT_MS);
        Activity top = opened.get(opened.size() - 1);
        // the picture once the start page's listing shows its rows, as a user waits for them
        Drive.until(() -> listShowsText(top.getWindow().getDecorView()), 30_000);
        System.out.println("screen: " + save(top, new File("target/start.png")));
    }

    /** A shown list under the view (not a pager's own) has a row with text. */
    static boolean listShowsText(View view) {
        if (view instanceof RecyclerView && !(view.getParent() instanceof ViewPager2) && view.isShown()) {
            return !Drive.texts(view).isEmpty();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (listShowsText(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The activities that opened, in order; the last one is on screen. */
    public static List<Activity> launch(long timeoutMs) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo launcher = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        System.out.println("launcher: " + launcher.name);
        String target = launcher.targetActivity != null ? launcher.targetActivity : launcher.name;
        Assume.assumeTrue("not in the build yet (left-out.txt): " + target, isBuilt(target));

        newProcess();
        // the preferences holder is this application's: an earlier test's app call still in flight (an OkHttp call's
        // AuthInterceptor) would otherwise make it anew for that app, whose stored menu hash then skips this app's menu fetch
        ReflectionHelpers.setStaticField(PreferencesUtils.class, "preferencesUtils", new PreferencesUtils(context));
        online(context);
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Hong_Kong")); // a device in Hong Kong (the JVM's zone is UTC)
        createProviders(context);
        List<Activity> opened = new ArrayList<>();
        ActivityController<? extends Activity> current = open(target, intent, opened);
        long end = System.currentTimeMillis() + timeoutMs;
        while (!showsStartPage(current.get()) && System.currentTimeMillis() < end) {
            // Coroutines on other threads hand their results back through the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the system's permission prompt: the user allows
                ShadowActivity.PermissionsRequest asked = shadowOf(current.get()).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                System.out.println("allowed: " + String.join(", ", asked.requestedPermissions));
                current.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                continue;
            }
            if (next != null && next.getComponent() == null) {
                // an implicit intent opens what the package manager resolves it to, if that is in the app
                ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (to == null || !to.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    System.out.println("started outside the app: " + next);
                    continue;
                }
                next.setClassName(to.activityInfo.packageName, to.activityInfo.targetActivity != null ? to.activityInfo.targetActivity : to.activityInfo.name);
            }
            if (next != null) {
                current.pause().stop();
                if (current.get().isFinishing()) current.destroy();
                current = open(next.getComponent().getClassName(), next, opened);
            } else {
                Thread.sleep(20);
            }
        }
        if (!showsStartPage(current.get())) {
            System.out.println("stopped after " + timeoutMs + " ms on " + current.get().getClass().getName());
        }
        return opened;
    }

    /**
     * Tests share one JVM, a device starts each app process afresh: the app's process-wide login
     * caches and preferences holder start empty, as in a new process (else they keep the previous
     * test's member and application).
     */
    public static void newProcess() {
        ReflectionHelpers.setStaticField(PreferencesUtils.class, "preferencesUtils", null);
        ReflectionHelpers.setStaticField(LoginUtils.class, "preferencesUtils", null);
        ReflectionHelpers.setStaticField(LoginUtils.class, "isLogin", false);
        for (String name : new String[] {"userName", "userId", "email", "token", "plusRedirectToken", "nickname", "plusCommunityToken", "deviceId"}) {
            ReflectionHelpers.setStaticField(LoginUtil.class, name, "");
        }
        ReflectionHelpers.setStaticField(LoginUtil.class, "isCommunityUser", false);
        ReflectionHelpers.setStaticField(LoginUtil.class, "isLogin", false);
        ReflectionHelpers.setStaticField(LoginUtil.class, "isTempUser", true);
        ReflectionHelpers.setStaticField(LoginUtil.class, "isIetPaidUser", false);
        ReflectionHelpers.setStaticField(LoginUtil.class, "isImPaidUser", false);
        // AppCompat's night mode and the activities it recreates on a change are process-wide too
        ReflectionHelpers.setStaticField(AppCompatDelegate.class, "sDefaultNightMode", AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((java.util.Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        // and so are the app's databases, each opened once a process
        for (Class<?> db : new Class<?>[] {AppDatabase.class, NotificationCenterDatabase.class, NotificationSettingDatabase.class,
                PortfolioDatabase.class, MenuDatabase.class, VideoMenuDataBase.class, SearchDatabase.class}) {
            ReflectionHelpers.setStaticField(db, "INSTANCE", null);
        }
        // and the start screen's word that the menu is ready, which the home page waits for: false, with no earlier test's home page on it
        MutableLiveData<Boolean> menuReady = AppStartActivity.Companion.isMenuReady();
        menuReady.setValue(false);
        ReflectionHelpers.<Iterable<Map.Entry<Observer<? super Boolean>, ?>>>getField(menuReady, "mObservers").forEach(o -> menuReady.removeObserver(o.getKey()));
    }

    /** The device is on Wi-Fi with internet, as the app's connectivity checks ask (Robolectric's network has no capabilities). */
    static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Android creates the manifest's content providers (Firebase's and androidx.startup's among them) as the process starts, higher initOrder first; Robolectric leaves that to the host. */
    private static void createProviders(Context context) throws Exception {
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(
                context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers));
        providers.sort((a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    private static ActivityController<? extends Activity> open(String className, Intent intent, List<Activity> opened)
            throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(className).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller.get());
        System.out.println("opened: " + className);
        return controller;
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            System.out.println("not in the build yet (left-out.txt): " + className);
            return false;
        }
    }

    /** The activity hosts a navigation graph that is on its start destination, with its page shown. */
    static boolean showsStartPage(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return false;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                NavController nav = ((NavHostFragment) f).getNavController();
                Fragment page = f.getChildFragmentManager().getPrimaryNavigationFragment();
                return nav.getCurrentDestination() != null
                        && nav.getCurrentDestination().getId() == nav.getGraph().getStartDestinationId()
                        && page != null && page.isResumed();
            }
        }
        return false;
    }

    public static File save(Activity activity, File file) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsoluteFile();
    }
}
