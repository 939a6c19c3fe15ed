/*
 * Runnable that turns a finished SignalsResult into exactly one SignalsListener callback.
 */
package app.signals;

import results.SignalsResult;

import java.util.Map;

import org.json.JSONObject;

final class SignalsResultTask implements Runnable {
    private SignalsResult collector;
    private SignalsListener listener;

    public SignalsResultTask(SignalsListener signalsListener, SignalsResult signalsResult) {
        this.listener = signalsListener;
        this.collector = signalsResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Collected signals win over an error: a non-empty map is sent as a JSON object string, an
        // empty map with no error counts as success with an empty string, and only an empty map
        // with an error reaches onSignalsCollectionFailed.
        Map signals = this.collector.getSignals();
        if (signals.size() > 0) {
            this.listener.onSignalsCollected(new JSONObject(signals).toString());
        } else if (this.collector.getError() == null) {
            this.listener.onSignalsCollected("");
        } else {
            this.listener.onSignalsCollectionFailed(this.collector.getError());
        }
    }
}
