// Stand-in for the in-app review window (obfuscated): answers on the main looper with `answer` (default 0, rated).
package h0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class q_2 {
    public static int answer = 0;

    private q_2() {
    }

    public static void a(Activity activity, int minimumRating, r listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(answer));
    }
}
