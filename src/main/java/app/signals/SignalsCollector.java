/*
 * Subclasses fill one shared SignalsResult per request, and after every requested collection has
 * been started the a_2 instance is handed a SignalsResultTask that reports that result.
 * collectSignals covers interstitial, rewarded and, optionally, banner; collectSignalsForAd covers
 * one banner and passes its SignalsHandler where a SignalsListener is expected.
 */
package app.signals;

import results.SignalsResult;

import android.content.Context;

import ads.AdType;

import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

public abstract class SignalsCollector {
    public abstract void collectAdTypeSignals(Context context, AdType adType, a_2 group, SignalsResult signalsResult);

    public abstract void collectBannerSignals(Context context, String str, AdType adType, a_2 group, SignalsResult signalsResult);

    public final void collectSignals(Context context, boolean inAd, SignalsListener listener) {
        a_2 group = new a_2();
        SignalsResult signalsResult = new SignalsResult();
        // a() is called once right before each subclass call, three times when inAd is true and
        // twice otherwise, and c gets the task only after all of them.
        group.a();
        collectAdTypeSignals(context, AdType.INTERSTITIAL, group, signalsResult);
        group.a();
        collectAdTypeSignals(context, AdType.REWARDED, group, signalsResult);
        // Banner signals are only gathered when requested
        if (inAd) {
            group.a();
            collectAdTypeSignals(context, AdType.BANNER, group, signalsResult);
        }
        group.c(new SignalsResultTask(listener, signalsResult));
    }

    public final void collectSignalsForAd(Context context, String bannerId, AdType bannerType, SignalsHandler handler) {
        a_2 group = new a_2();
        SignalsResult signalsResult = new SignalsResult();
        group.a();
        collectBannerSignals(context, bannerId, bannerType, group, signalsResult);
        group.c(new SignalsResultTask(handler, signalsResult));
    }
}
