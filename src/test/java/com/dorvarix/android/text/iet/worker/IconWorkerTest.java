package com.dorvarix.android.text.iet.worker;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.dorvarix.android.text.iet.base.LifecycleHandler;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.news.Drive;
import com.dorvarix.news.Start;
import java.util.Collections;
import java.util.UUID;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import standin.StandInRule;

/** Job 8: the launcher icon changes to the season's icon (an activity alias), but never while the app is in use. */
@RunWith(RobolectricTestRunner.class)
public class IconWorkerTest {
    private static final String ALIAS = "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivity";

    @Rule public final StandInRule servers = new StandInRule();

    @BeforeClass
    public static void applicationIsBuilt() throws Exception {
        Start.applicationIsBuilt();
    }

    @Test
    public void withTheAppClosedTheSeasonsIconReplacesTheDefaultOne() {
        Context app = RuntimeEnvironment.getApplication();
        noActivityOpen();

        assertEquals(ListenableWorker.Result.success(), iconWorker(app, "christmas").doWork());

        PackageManager pm = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(app, ALIAS + "Christmas")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(app, ALIAS + "Default")));
        assertEquals("christmas", PreferencesUtils.getInstance(app).getAppIconImageKey());
    }

    @Test
    public void whileTheAppIsOnScreenTheIconWaits() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        noActivityOpen();
        Drive.start();

        assertEquals(ListenableWorker.Result.retry(), iconWorker(app, "easter").doWork());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, ALIAS + "Easter")));
    }

    /** The worker as WorkManager runs it, with the icon key the app hands it. */
    private static IconWorker iconWorker(Context app, String key) {
        Data input = new Data.Builder().putString("app_icon", key).build();
        return new IconWorker(app, new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null));
    }

    /** A new process: no activity of the app has started yet (the tests share one JVM, whose counts earlier tests left). */
    private static void noActivityOpen() {
        Start.newProcess();
        for (String count : new String[] {"resumed", "paused", "started", "stopped"}) {
            ReflectionHelpers.setStaticField(LifecycleHandler.class, count, 0);
        }
    }
}
