// Stand-in for AdMob's InterstitialAd (obfuscated): b loads one, f shows it (shown, dismissed).
// Callbacks run on the main looper.
package x0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private A4.a_2 callback;

    public static void b(Context context, String adUnitId, o0.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new a_2()));
    }

    public void d(A4.a_2 callback) {
        this.callback = callback;
    }

    public void f(Activity activity) {
        A4.a_2 c = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            c.T();
            c.Q();
        });
    }
}
