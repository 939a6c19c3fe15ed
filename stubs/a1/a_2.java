// Stand-in for the consent SDK's entry point (obfuscated UserMessagingPlatform): consent information, form
// loading, and the privacy options form (counted in privacyFormsShown).
package a1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static int privacyFormsShown;

    private final i1.g_2 information = new i1.g_2();

    private a_2() {
    }

    public static a_2 a(Context context) {
        return INSTANCE;
    }

    public a_2 c() {
        return this;
    }

    public i1.g_2 d() {
        return information;
    }

    public void b(i1.k_2 onLoaded, i1.j_2 onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.b(new i1.d_2()));
    }

    public void e(Activity activity, j0.c_2 onDismissed) {
        privacyFormsShown++;
    }
}
