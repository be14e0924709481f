// Stand-in for an analytics tracker: it only logs the sessions that it is told to open and close.
package com.google.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class p {
    public static p a(Context context) {
        return new p();
    }

    public void a(Activity activity) {
        Log.i("analytics", "session opened: " + activity.getClass().getSimpleName());
    }

    public void b(Activity activity) {
        Log.i("analytics", "session closed: " + activity.getClass().getSimpleName());
    }
}
