// Stand-in for an analytics SDK's start-up calls: it only logs what it was told.
package com.a.a;

import android.content.Context;
import android.util.Log;

public class c {
    public static void a(Context context) {
        Log.i("analytics", "a: " + context.getClass().getSimpleName());
    }

    public static void b(Context context) {
        Log.i("analytics", "b: " + context.getClass().getSimpleName());
    }
}
