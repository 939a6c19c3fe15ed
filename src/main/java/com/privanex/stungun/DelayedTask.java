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
                mainActivity.bannerLoader.f(mainActivity.context);
                mainActivity.bannerLoaded = false;
                return;
            default:
                DelayedUiThread2 delayedUiThread2 = (DelayedUiThread2) this.payload;
                // The alert is skipped unless an ad is ready and at least alertIntervalMillis have
                // passed since lastAlertTime.
                if (!delayedUiThread2.panel.scene.activity.isAdReady() || System.currentTimeMillis() - delayedUiThread2.panel.scene.activity.lastAlertTime < delayedUiThread2.panel.scene.activity.alertIntervalMillis) {
                    return;
                }
                new ActivityPoster(delayedUiThread2.panel.scene.activity, 0).start();
                return;
        }
    }
}
