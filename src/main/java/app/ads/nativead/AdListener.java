package app.ads.nativead;

import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdListener extends com.google.android.gms.ads.AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Intrinsics.checkNotNullParameter checks adError before it is handed to the GMA AdListener.
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToLoad(adError);
    }
}
