/*
 * Part of the stand-in server for the app's servers (see StandIn.java); not part of the app.
 * What the server must know in the form the app's own code computes it, taken at run time by
 * calling that code (by reflection, so the server builds whatever of the app compiles):
 *  - the clientKey the app's interceptors send (util.general.Constant.getEncryptLogin());
 *  - a password as LoginViewModel sends it to /login (EncryptUtil.encryptPassword with the key
 *    EncryptUtil keeps);
 *  - a text as EncryptUtil.decrypt reads it (EncryptUtil.getEncryptContent), for the community
 *    API key the endpoint map hands out.
 *  - the Fernet key the app's decoder makes of a key name such as "iet-url-secret" (the key
 *    /app/init is read with): helper.fernet.Key.fromKeyString, its two halves read back.
 * Nothing here reads or decodes those keys: the app's code is called with the app's own values.
 * Without the app's Fernet Key class, a key name maps through the setting standin.fernetKeys
 * (name=key,...) or the Settings.
 */
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

final class AppHooks {
    private static final String ENCRYPT_UTIL = "com.dorvarix.android.text.util.EncryptUtil";
    private static final String CONSTANT = "com.dorvarix.android.text.iet.util.general.Constant";
    private static final String FERNET_KEY = "com.dorvarix.android.text.iet.helper.fernet.Key";

    private AppHooks() {}

    static void install(StandIn.Settings s) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = AppHooks.class.getClassLoader();
        try {
            Class<?> constant = Class.forName(CONSTANT, true, cl);
            Method login = constant.getMethod("getEncryptLogin");
            s.clientKey = () -> {
                try { return (String) login.invoke(null); } catch (Exception e) { throw new IllegalStateException(e); }
            };
        } catch (Throwable e) {
            System.err.println("stand-in: no clientKey from the app (" + e + "); any non-empty one is accepted");
        }
        try {
            Class<?> util = Class.forName(ENCRYPT_UTIL, true, cl);
            Method md5 = util.getMethod("MD5", String.class);
            Method encryptPassword = util.getMethod("encryptPassword", String.class, String.class);
            Method encryptContent = util.getMethod("getEncryptContent", String.class);
            Field key = util.getDeclaredField("FLIPAPP_KEY");
            key.setAccessible(true);
            s.passwordAsSent = p -> {
                try { return ((String) encryptPassword.invoke(null, p, md5.invoke(null, key.get(null)))).trim(); } catch (Exception e) { throw new IllegalStateException(e); }
            };
            s.encryptForApp = text -> {
                try { return ((String) encryptContent.invoke(null, text)).trim(); } catch (Exception e) { throw new IllegalStateException(e); }
            };
        } catch (Throwable e) {
            System.err.println("stand-in: no EncryptUtil from the app (" + e + "); passwords are compared as sent");
        }
        try {
            Class<?> key = Class.forName(FERNET_KEY, true, cl);
            Method fromKeyString = key.getMethod("fromKeyString", String.class, byte[].class);
            Field signing = key.getDeclaredField("signingKey"), encryption = key.getDeclaredField("encryptionKey");
            signing.setAccessible(true);
            encryption.setAccessible(true);
            s.fernetKey = name -> {
                byte[] decoded;
                try { decoded = java.util.Base64.getUrlDecoder().decode(name.trim()); } catch (IllegalArgumentException e) { decoded = null; }
                try {
                    Object k = fromKeyString.invoke(null, name, decoded);
                    byte[] a = (byte[]) signing.get(k), b = (byte[]) encryption.get(k);
                    byte[] both = java.util.Arrays.copyOf(a, a.length + b.length);
                    System.arraycopy(b, 0, both, a.length, b.length);
                    return java.util.Base64.getUrlEncoder().encodeToString(both);
                } catch (Exception e) {
                    return null;
                }
            };
        } catch (Throwable e) {
            System.err.println("stand-in: no Fernet Key class in the app (" + e + "); key names map through standin.fernetKeys");
        }
        for (String kv : System.getProperty("standin.fernetKeys", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) s.fernetKeys.put(kv.substring(0, eq).trim(), kv.substring(eq + 1).trim());
        }
    }
}
