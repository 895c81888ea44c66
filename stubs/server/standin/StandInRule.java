/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * A JUnit rule for tests that need the app's servers: it starts the shared stand-in once per JVM
 * (see StandIn.shared) and, before each test, forgets what earlier tests sent it. After each test it
 * closes the windows the test left open, as the end of its process would.
 */
package standin;

import android.view.WindowManagerGlobal;
import java.util.List;
import java.util.function.Function;
import org.junit.rules.ExternalResource;

public final class StandInRule extends ExternalResource {
    private Function<String, Object> server;

    @Override
    protected void before() throws Throwable {
        server = StandIn.shared();
        server.apply("reset");
    }

    /** A popup still shown (and its keyboard listener) would otherwise be laid out while the next test starts. */
    @Override
    protected void after() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            try {
                windows.removeView(windows.getRootView(name), true);
            } catch (RuntimeException e) {
                // a view that fails to detach is dropped with its test
            }
        }
    }

    /** The requests served so far in this test, "METHOD host/path?query -> status". */
    @SuppressWarnings("unchecked")
    public List<String> requests() { return (List<String>) server.apply("requests"); }

    public String address() { return (String) server.apply("address"); }

    /** The Fernet key (base64url) the server encrypts with for a key name the app passes its decoder; null when it has none. */
    public String fernetKey(String name) { return (String) server.apply("fernet:" + name); }

    /** Gives the server the Fernet key for a key name (as the start harness does when the app's decoder names one). */
    public void fernetKey(String name, String key) { server.apply("fernet:" + name + "=" + key); }

    /** The last verification code the server sent by SMS to a mobile number (what the member's phone shows); null when none. */
    public String sms(String mobile) { return (String) server.apply("sms:" + mobile); }

    /** The Fernet key the preset hands the app for every answer after /app/init. */
    public String presetKey() { return (String) server.apply("presetKey"); }
}
