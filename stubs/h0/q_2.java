// Stand-in for the in-app review window (obfuscated): a plain Android dialog that asks for a rating
// from 1 to 5. The listener hears once: 0 for a rating at or above minimumRating, 1 for one below it,
// 2 for Later or closing the dialog.
package h0;

import android.app.Activity;
import android.app.AlertDialog;

public final class q_2 {
    private q_2() {
    }

    public static void a(Activity activity, int minimumRating, r listener) {
        activity.runOnUiThread(() -> {
            int[] choice = {2};
            new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setItems(new CharSequence[] {"1", "2", "3", "4", "5"},
                            (dialog, which) -> choice[0] = which + 1 >= minimumRating ? 0 : 1)
                    .setNegativeButton("Later", null)
                    .setOnDismissListener(dialog -> listener.a(choice[0]))
                    .show();
        });
    }
}
