// Stand-in for the house-ad library's listener of PromoView.
package promo;

public interface AdCallback {
    void onAnalyticsEvent(String event, String params);

    void onAnalyticsReport(String event, String params);

    void onAdClosed();

    void onAdDismissed();
}
