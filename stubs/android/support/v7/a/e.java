// Stand-in for the support library's action-bar activity, on the framework's own action bar.
package android.support.v7.a;

import android.app.Activity;

public class e extends Activity {
    public a f() {
        return new a(getActionBar());
    }
}
