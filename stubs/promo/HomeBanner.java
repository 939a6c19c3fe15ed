// Stand-in for the house-ad library's home banner: an empty View in the banner slot; a tap closes it and reports
// onClosed.
package promo;

import android.content.Context;
import android.view.View;

public class HomeBanner extends View {
    private int offlineMode;

    public HomeBanner(Context context, PromoCallback callback) {
        super(context);
        setOnClickListener(v -> {
            setVisibility(GONE);
            callback.onClosed();
        });
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }
}
