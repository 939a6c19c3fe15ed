// Stand-in for Firebase Remote Config (obfuscated FirebaseRemoteConfig): j sets the defaults, d() fetches at once,
// h/g/e read a value as String/long/boolean. A test may put fetched values into `fetched`.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static final Map<String, Object> fetched = new HashMap<>();

    private final Map<String, Object> defaults = new HashMap<>();

    private a_2() {
    }

    public static a_2 f() {
        return INSTANCE;
    }

    public void j(Map<String, Object> values) {
        defaults.putAll(values);
    }

    public h1.Task d() {
        return new h1.Task();
    }

    public String h(String key) {
        Object value = fetched.containsKey(key) ? fetched.get(key) : defaults.get(key);
        return value == null ? "" : value.toString();
    }

    public long g(String key) {
        String value = h(key);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    public boolean e(String key) {
        return Boolean.parseBoolean(h(key));
    }
}
