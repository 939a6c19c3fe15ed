package com.privanex.stungun;

final class DelayedTask implements Runnable {
    public final int kind;
    final Object payload;

    public DelayedTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 expects a MainActivity payload; any other kind expects a DelayedUiThread2, so a
        // mismatched payload throws ClassCastException.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                mainActivity.pendingAd.f(mainActivity.context);
                mainActivity.bannerLoaded = false;
                return;
            default:
                DelayedUiThread2 delayedUiThread2 = (DelayedUiThread2) this.payload;
                // The alert is skipped unless an ad is ready and at least adInterval has passed since
                // lastAdTime.
                if (!delayedUiThread2.panel.controller.activity.isAdReady() || System.currentTimeMillis() - delayedUiThread2.panel.controller.activity.lastAdTime < delayedUiThread2.panel.controller.activity.adInterval) {
                    return;
                }
                new ActivityPoster(delayedUiThread2.panel.controller.activity, 0).start();
                return;
        }
    }
}
