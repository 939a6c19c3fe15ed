package com.privanex.stungun;

final class AcceptListener implements i1.c_2 {
    final MainActivity activity;

    AcceptListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Acts only when b() returns 3; any other value leaves the consent state untouched.
     */
    @Override // i1.c_2
    public final void a() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.consentInformation.b() == 3) {
            // consentMode is set before savePreferences so that the saved value is 1.
            mainActivity.consentMode = 1;
            mainActivity.onGameFinished();
            mainActivity.savePreferences();
            mainActivity.saveConsentResult("I accept");
        }
    }
}
