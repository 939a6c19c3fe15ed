// Stand-in for the consent SDK's ConsentInformation (obfuscated). By default no form is required and ads may be
// requested; a test may set the public static answers (status 2 and formAvailable reach the form path).
package i1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class g_2 {
    /** Consent status: 1 not required, 2 required, 3 obtained. */
    public static int status = 1;
    /** Privacy options: 3 when the SDK asks for its privacy options entry point. */
    public static int privacyOptions = 1;
    public static boolean formAvailable;

    /** Requests a consent information update; the answer comes on the main looper. */
    public void e(Activity activity, f_2 onUpdated, e_2 onFailed) {
        new Handler(Looper.getMainLooper()).post(onUpdated::a);
    }

    public boolean a() {
        return canRequestAds();
    }

    public boolean canRequestAds() {
        return status != 2;
    }

    public int b() {
        return status;
    }

    public int c() {
        return privacyOptions;
    }

    public boolean d() {
        return formAvailable;
    }
}
