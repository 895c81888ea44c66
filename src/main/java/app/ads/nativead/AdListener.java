package app.ads.nativead;

import La.r_2;

import l4.e_2;
import l4.o_2;

public final class AdListener extends e_2 {
    @Override
    public void i(o_2 adError) {
        // r_2.e checks adError, labelled p0, before it is handed to e_2.
        r_2.e(adError, "p0");
        super.i(adError);
    }
}
