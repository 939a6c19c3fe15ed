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
        // Kind 0 expects a MainActivity payload; any other kind expects a PanelTaskThread, so a
        // mismatched payload throws ClassCastException.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.payload;
                mainActivity.pendingAd.f(mainActivity.context);
                mainActivity.bannerLoaded = false;
                return;
            default:
                PanelTaskThread panelTaskThread = (PanelTaskThread) this.payload;
                // The alert is skipped unless an ad is ready and at least adInterval has passed since
                // lastAdTime.
                if (!panelTaskThread.panel.controller.activity.isAdReady() || System.currentTimeMillis() - panelTaskThread.panel.controller.activity.lastAdTime < panelTaskThread.panel.controller.activity.adInterval) {
                    return;
                }
                new ActivityPoster(panelTaskThread.panel.controller.activity, 0).start();
                return;
        }
    }
}
