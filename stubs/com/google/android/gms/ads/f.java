// Stand-in for the ad SDK's interstitial: a load reports loaded to the listener; both calls log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class f {
    private String adUnitId;
    private a_2 listener;

    public f(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        Log.i("ads", "interstitial loaded: " + adUnitId);
        // The listener fires inside the load call, not later as the real SDK does.
        listener.a();
    }

    public void a() {
        Log.i("ads", "interstitial shown: " + adUnitId);
    }
}
