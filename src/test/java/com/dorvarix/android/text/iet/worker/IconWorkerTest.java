package com.dorvarix.android.text.iet.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/**
 * The preset names the season's launcher icon (an activity alias); the app hands it to IconWorker, which
 * switches the icon once the app is off screen, never while it is in use.
 */
@RunWith(RobolectricTestRunner.class)
public class IconWorkerTest {
    private static final String ALIAS = "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivity";

    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void thePresetsIconReplacesTheDefaultOneOnceTheAppIsOffScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        noActivityOpen();
        FragmentActivity main = Drive.start();
        PackageManager pm = app.getPackageManager();
        int defaultIcon = launcherIcon(app);

        // while the app is on screen the worker waits for another try
        assertTrue(Drive.until(() -> work(app).getRunAttemptCount() > 0, 20_000));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(new ComponentName(app, ALIAS + "Christmas")));

        // the user leaves the app; the next try, after its back-off, switches the icon
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        assertTrue(Drive.until(() -> work(app).getState() == WorkInfo.State.SUCCEEDED, 60_000));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(app, ALIAS + "Christmas")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(app, ALIAS + "Default")));
        assertEquals("christmas", PreferencesUtils.getInstance(app).getAppIconImageKey());
        // the launcher now shows the season's icon, not the default one
        assertNotEquals(defaultIcon, launcherIcon(app));
    }

    /** The icon the launcher shows for the app: its one launcher entry's. */
    private static int launcherIcon(Context app) {
        List<ResolveInfo> shown = app.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()), 0);
        assertEquals(1, shown.size());
        assertNotEquals(0, shown.get(0).getIconResource());
        return shown.get(0).getIconResource();
    }

    /** The icon work the app enqueued. */
    private static WorkInfo work(Context app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosForUniqueWork("IconWorker").get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A new process: no activity of the app has started yet (the tests share one JVM, whose counts earlier tests left). */
    private static void noActivityOpen() {
        Start.newProcess();
        for (String count : new String[] {"resumed", "paused", "started", "stopped"}) {
            ReflectionHelpers.setStaticField(LifecycleHandler.class, count, 0);
        }
    }
}
