package app.media.ebml;

import J1.t_2;

import android.net.Uri;

import java.util.Map;

import m1.r_2;
import m1.w_2;
import m1.x_2;

/** Creates extractors through {@link WebmExtractor#createExtractors()}. */
public final class WebmExtractorFactory implements x_2 {
    /**
     * The a, c and d overrides pass this factory to w_2 helpers and add nothing of their own.
     */
    @Override
    public x_2 a(t_2.a_2 factory) {
        return w_2.c(this, factory);
    }

    /**
     * The factory holds no state, so each call returns whatever createExtractors builds.
     */
    @Override
    public final r_2[] b() {
        return WebmExtractor.createExtractors();
    }

    @Override
    public x_2 c(boolean enabled) {
        return w_2.b(this, enabled);
    }

    @Override
    public r_2[] d(Uri uri, Map map) {
        return w_2.a(this, uri, map);
    }
}
