/*
 * Declares setting a listener and starting a load with a Context, an Executor and a listener.
 */
package app.ads.load;

import D2.j_2;

import V.a_2;

import android.content.Context;

import java.util.concurrent.Executor;

public interface AdLoader {
    void setListener(a_2<j_2> l);
    void loadAd(Context context, Executor e, a_2<j_2> l);
}
