// Stand-in for androidx.emoji2:emoji2-bundled (not served here), which ships an emoji font with
// its metadata. No such font is available, so this config loads an empty metadata set on the
// default typeface: EmojiCompat reaches its loaded state and passes text through without
// replacing any emoji.
package androidx.emoji2.bundled;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
        super(new EmptyMetadataLoader());
    }

    private static final class EmptyMetadataLoader implements EmojiCompat.MetadataRepoLoader {
        @Override
        public void load(EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
            loaderCallback.onLoaded(MetadataRepo.create(Typeface.DEFAULT));
        }
    }
}
