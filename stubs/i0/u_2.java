// Stand-in for AdMob's banner AdView (obfuscated): an empty View; c() loads and reports v() on the main looper,
// Y() destroys it.
package i0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class u_2 extends View {
    private E4.e_2 listener;

    public u_2(Context context) {
        super(context);
    }

    public void b(E4.e_2 listener) {
        this.listener = listener;
    }

    public void c() {
        new Handler(Looper.getMainLooper()).post(listener::v);
    }

    public void Y() {
    }
}
