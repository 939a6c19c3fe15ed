// Stand-in for a finished Firebase task (obfuscated): always successful; b() reports completion on the main looper.
package h1;

import android.os.Handler;
import android.os.Looper;

public class Task {
    public boolean m() {
        return true;
    }

    public Task b(d_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
