// Stand-in for AdMob's RewardedInterstitialAd (obfuscated): b loads one, e shows it (shown, reward, dismissed).
// Callbacks run on the main looper.
package F0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    private A4.a_2 callback;

    public static void b(Context context, String adUnitId, c_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.d(new b_2()));
    }

    public void d(A4.a_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity, m0.n_2 rewardListener) {
        A4.a_2 c = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            c.T();
            rewardListener.c();
            c.Q();
        });
    }
}
