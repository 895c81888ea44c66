/*
 * Lets Media3 get extractors for a source, and every path ends in
 * WebmExtractor.createExtractors(). The default subtitle setters return this factory unchanged,
 * and the default URI-based createExtractors ignores the uri and headers and calls
 * createExtractors().
 */
package app.media.ebml;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import android.net.Uri;

import java.util.Map;

/** Creates extractors through {@link WebmExtractor#createExtractors()}. */
public final class WebmExtractorFactory implements ExtractorsFactory {
    /**
     * The setSubtitleParserFactory, experimentalSetTextTrackTranscodingEnabled and createExtractors(Uri, Map)
     * overrides call ExtractorsFactory's default methods and add nothing of their own.
     */
    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // Subtitle parsing settings are not stored, so extractors are created the same way
        // whatever factory is passed.
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override
    public final Extractor[] createExtractors() {
        return WebmExtractor.createExtractors();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
