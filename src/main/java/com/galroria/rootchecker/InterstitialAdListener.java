/*
 * Callback subclass whose a() override forwards to a() on the given MainActivity's interstitial
 * field.
 */
package com.galroria.rootchecker;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2 {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
         this.activity = activity;
    }

   @Override
   public void a() {
        activity.interstitial.a();
   }
}
