/*
 * Checks the start menu's outgoing links by tapping its buttons and reading the intent Robolectric
 * recorded as the next started activity, and checks the click events collected in the events list
 * of FirebaseAnalytics.getInstance(null). Values put into a_2.fetched before launch set the two
 * button modes that the menu logs. resetServices empties both collections before and after each
 * test, so no run sees another's events or fetched values.
 */
package com.privanex.stungun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;
import java.util.ArrayList;
import java.util.List;
import org.andengine.entity.sprite.Sprite;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The start menu's social row, MORE GAMES and the nine app icons. */
@RunWith(RobolectricTestRunner.class)
public class MenuActionsTest {
    /**
     * Opened as it is when no Facebook app is installed; a newer app gets it inside a facewebmodal
     * link, and an older one gets a profile link to the number at its end.
     */
    private static final String FACEBOOK_WEB = "https://www.facebook.com/pages/ExampleStudio/1000000000000000";

    /**
     * Runs both before and after, so even a failing test leaves no events or fetched values
     * behind.
     */
    @Before
    @After
    public void resetServices() {
        FirebaseAnalytics.getInstance(null).events.clear();
        a_2.fetched.clear();
    }

    private static ShadowApplication android() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    private static Intent next() {
        // Each call takes the next intent off Robolectric's recorded queue, so every tap below
        // must start exactly one activity for the checks to line up.
        return android().getNextStartedActivity();
    }

    private static String nextPage() {
        return next().getData().toString();
    }

    /**
     * Registers a package under the Facebook app's name with the given versionCode in
     * Robolectric's package manager; the link the button opens depends on it.
     */
    private static void installFacebook(int versionCode) {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
    }

    @Test
    public void socialRowOpensFacebookInstagramShareAndRate() {
        // Feedback not given yet; the rate prompt at start is counted down, so none shows.
        GameDriver.preferences().edit().putInt("consentMode", 1).putBoolean("feedbackShown", false)
                .putInt("alertShownCount", 2).commit();
        GameDriver game = GameDriver.launch();
        MenuScene menu = game.activity.startScene;

        // videoAdButton is the Facebook button here; its link depends on whether a Facebook app is
        // installed and at which version.
        game.tap(menu.videoAdButton);
        assertEquals(FACEBOOK_WEB, nextPage());
        // 3002850 gets the facewebmodal link, while facebookVersionUnloggedModesAndStoreOnTheWeb
        // shows that 3002849 gets the profile link.
        installFacebook(3002850);
        game.tap(menu.videoAdButton);
        assertEquals("fb://facewebmodal/f?href=" + FACEBOOK_WEB, nextPage());

        game.tap(menu.instagramButton);
        assertEquals("http://instagram.com/examplestudio", nextPage());

        game.tap(menu.shareButton);
        Intent share = next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.privanex.stungun",
                share.getStringExtra(Intent.EXTRA_TEXT));

        game.tap(menu.rateButton);
        assertEquals("market://details?id=com.privanex.stungun", nextPage());
        // Rating from the menu also saves feedback as given.
        assertTrue(GameDriver.preferences().getBoolean("feedbackShown", false));
    }

    /** The logged mode is the one remote config set. */
    @Test
    public void moreGamesAndAppIconsLogTheirModeAndOpenTheStore() {
        a_2.fetched.put("more_button_mode", 2);
        a_2.fetched.put("direct_button_mode", 3);
        GameDriver game = GameDriver.returningPlayer();
        // The fetched modes reach the activity after launch, so the test waits for
        // directButtonMode before tapping.
        game.until(() -> game.activity.directButtonMode == 3);
        MenuScene menu = game.activity.startScene;

        List<String> expected = new ArrayList<>();
        game.tap(menu.moreGamesButton);
        assertEquals("market://dev?id=ExampleStudio", nextPage());
        // Each click is logged with its mode in a params entry; the expected strings follow the
        // Bundle's toString form.
        expected.add("more_button_clicked Bundle[{params=moreButtonMode_=_2}]");
        Sprite[] icons = icons(menu);
        for (int i = 0; i < icons.length; i++) {
            game.tap(icons[i]);
            // Icon i, counted from 0, opens app i + 1: appIcon1 opens app1, and appIcon9 opens
            // app9.
            assertEquals("market://details?id=com.privanex.app" + (i + 1), nextPage());
            expected.add("direct_button_clicked Bundle[{params=directButtonMode_=_3}]");
        }
        assertEquals(expected, FirebaseAnalytics.getInstance(null).events);
    }

    /** Rules of the social row and the app icons: an old Facebook app gets its profile link; an icon mode below -3
     *  opens the store but logs nothing; without a store app the store page opens on the web. */
    @Test
    public void facebookVersionUnloggedModesAndStoreOnTheWeb() {
        a_2.fetched.put("direct_button_mode", -4);
        GameDriver game = GameDriver.returningPlayer();
        game.until(() -> game.activity.directButtonMode == -4);
        MenuScene menu = game.activity.startScene;

        installFacebook(3002849);
        game.tap(menu.videoAdButton);
        assertEquals("fb://profile/1000000000000000", nextPage());

        Sprite[] icons = icons(menu);
        for (int i = 0; i < icons.length; i++) {
            game.tap(icons[i]);
            assertEquals("market://details?id=com.privanex.app" + (i + 1), nextPage());
        }
        // With mode -4, below -3, none of the nine icon taps logs an event, though each still
        // opens its store page.
        assertTrue(FirebaseAnalytics.getInstance(null).events.isEmpty());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=ExampleStudio"));
        // Only the web store link gets a resolver, and activity checks make Robolectric refuse
        // intents that nothing handles, so the market link fails and the menu falls back to the
        // web page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(web, new ResolveInfo());
        android().checkActivities(true);
        game.tap(menu.moreGamesButton);
        assertEquals(web.getData().toString(), nextPage());
    }

    private static Sprite[] icons(MenuScene menu) {
        return new Sprite[] {menu.appIcon1, menu.appIcon2, menu.appIcon3, menu.appIcon4, menu.appIcon5,
                menu.appIcon6, menu.appIcon7, menu.appIcon8, menu.appIcon9};
    }
}
