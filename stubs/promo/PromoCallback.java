// Stand-in for the house-ad library's listener of HomeBanner.
package promo;

public interface PromoCallback {
    void onAnalyticsEvent(String event, String params);

    void onAnalyticsReport(String event, String params);

    void onClosed();
}
