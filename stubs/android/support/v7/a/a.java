// Stand-in for the support library's action bar: hands each call on to the framework's ActionBar.
package android.support.v7.a;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    public void b(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    public void b(int options) {
        bar.setDisplayOptions(options);
    }

    public void a(int layoutId) {
        bar.setCustomView(layoutId);
    }

    public void a(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
