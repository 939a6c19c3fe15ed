/*
 * Forwards every call, unchanged, to the one x0_2 instance given to the constructor and returns
 * its result. The wrapper adds no checks, caching or threading of its own. Each method is an
 * independent one-line delegation, so call order and thread rules are those of x0_2.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.x0_2;

import java.util.List;
import java.util.Map;

public final class MeasurementWrapper {
    /**
     * Set once in the constructor and never replaced; if null was passed there, every method
     * throws NullPointerException on its first use.
     */
    private final x0_2 measurement;

    public MeasurementWrapper(x0_2 measurement) {
        this.measurement = measurement;
    }

    public final void removeUserProperty(String name) {
        this.measurement.w(name);
    }

    public final void logEvent(String origin, String name, Bundle params) {
        this.measurement.q(origin, name, params);
    }

    public final void setUserScope(String scope) {
        this.measurement.y(scope);
    }

    public final long getSessionTimestamp() {
        return this.measurement.b();
    }

    public final String getAppInstanceId() {
        return this.measurement.A();
    }

    public final String getGmpAppId() {
        return this.measurement.B();
    }

    public final List getUserPropertyList(String name, String prefix) {
        return this.measurement.g(name, prefix);
    }

    public final String getCurrentScreenName() {
        return this.measurement.C();
    }

    public final String getAppIdOrigin() {
        return this.measurement.D();
    }

    public final String getFirstOpenTime() {
        return this.measurement.E();
    }

    /**
     * The int from a is returned as is; no default is substituted for a null origin.
     */
    public final int getMaxUserProperties(String origin) {
        return this.measurement.a(origin);
    }

    public final Map getUserPropertyMap(String name, String prefix, boolean includeInternal) {
        return this.measurement.h(name, prefix, includeInternal);
    }

    public final void setConditionalUserProperty(String origin, String name, Bundle params) {
        this.measurement.x(origin, name, params);
    }

    /**
     * Calls c with false and drops the returned Bundle; formatConditionalUserProperty calls the
     * same c with true and returns it, so the two differ only in that flag and in whether the
     * result reaches the caller.
     */
    public final void setDefaultEventParameters(Bundle params) {
        this.measurement.c(params, false);
    }

    public final Bundle formatConditionalUserProperty(Bundle params) {
        return this.measurement.c(params, true);
    }

    public final void registerConditionalListener(Bundle params) {
        this.measurement.j(params);
    }

    public final void setConsentSettings(Bundle params) {
        this.measurement.v(params);
    }

    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.measurement.i(activity, screenName, screenClass);
    }

    /**
     * value is typed Object and passed straight through, so the wrapper itself accepts any type.
     */
    public final void setUserProperty(String origin, String name, Object value) {
        this.measurement.r(origin, name, value);
    }
}
