// Stand-in for the consent SDK's ConsentForm (obfuscated): a(...) shows it; the player's answer is "consent
// obtained", reported to the dismissed listener on the main looper.
package i1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public void a(Activity activity, c_2 onDismissed) {
        g_2.status = 3;
        new Handler(Looper.getMainLooper()).post(onDismissed::a);
    }
}
