/*
 * Concurrent key-to-value map of signals: getSignal returns null for an absent key, putSignal
 * takes the value before the key, and a null key or value throws NullPointerException.
 */
package app.signals;

import java.util.concurrent.ConcurrentHashMap;

public final class SignalStore {
    private final ConcurrentHashMap values = new ConcurrentHashMap();

    public final Object getSignal(String key) {
        return this.values.get(key);
    }

    public final void putSignal(Object value, String key) {
        this.values.put(key, value);
    }
}
