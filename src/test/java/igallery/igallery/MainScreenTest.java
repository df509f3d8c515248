/*
 * Robolectric tests for the launch flow and the main screen. They cover the splash screen's
 * hand-off, the storage permission request that gates the three tabs, and the menu items that open
 * About, Favourites, the store, the privacy page, rating and sharing. They also cover the exit
 * dialog. Online paths wait for an interstitial, so a test checks that nothing started before
 * settle lets the ad close and that the activity started after it. Offline paths must start at
 * once.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.app;
import static igallery.igallery.TestGallery.findText;
import static igallery.igallery.TestGallery.latestDialog;
import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.offline;
import static igallery.igallery.TestGallery.runUntil;
import static igallery.igallery.TestGallery.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.CameraFragment;
import igallery.igallery.folders.PhotoFolderFragment;
import igallery.igallery.folders.VideoFolderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The store page link that the share text must end with, after a newline.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=gallery.photo.video.fast.gallary";

    /**
     * After mediaStore, launch asks for no permission, as
     * tabsArePhotosAlbumsAndVideoEachWithItsFragment checks, whereas a bare launch does ask.
     */
    private static MainActivity main() {
        mediaStore();
        return launch(MainActivity.class, new Intent());
    }

    /**
     * Names what the activity started next: the component class for an explicit intent, the data
     * string for an implicit one, or null when nothing started. Robolectric's
     * getNextStartedActivity consumes the intent, so the next call sees the one after it.
     */
    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void splashOpensMainAtOnceWhenOffline() {
        offline();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by 1.5 seconds lets the offline splash start MainActivity and
        // finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainOnlyWhenItsAdIsDismissedWhenOnline() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Online, the splash finishes before anything has started, and MainActivity starts only
        // once settle lets the ad close.
        runUntil(splash::isFinishing);
        assertNull(started(splash));
        settle();
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void asksForStorageAndShowsTheTabsOnceGranted() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.viewpager);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request uses code 100 and asks for write, then read storage, and the pager has no
        // adapter until the result arrives.
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
        assertNull(pager.getAdapter());

        // Grant results of 0 mean granted, and the pager then gets its three pages.
        main.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{0, 0});
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void asksAgainWhenStorageWasDeniedBefore() {
        // With both rationale flags true, the same request with code 100 is still made.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE", true);
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE", true);
        MainActivity main = launch(MainActivity.class, new Intent());
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedStorageShowsTheToastAndNoTabs() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Results of -1 mean denied: the toast appears, and neither the pager adapter nor the tabs
        // are set up.
        main.onRequestPermissionsResult(100, shadowOf(main).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The app was not allowed to read or write"));
        assertNull(((ViewPager) main.findViewById(R.id.viewpager)).getAdapter());
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tabs)).getTabCount());
    }

    @Test
    public void tabsArePhotosAlbumsAndVideoEachWithItsFragment() {
        MainActivity main = main();
        assertNull(shadowOf(main).getLastRequestedPermission());
        TabLayout tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        String[] titles = {"Photos", "Albums", "Video"};
        Class<?>[] fragments = {CameraFragment.class, PhotoFolderFragment.class, VideoFolderFragment.class};
        assertEquals(3, tabs.getTabCount());
        // getItem must return the fragment already on screen, since a freshly created instance
        // would not be resumed.
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
            tabs.getTabAt(i).select();
            settle();
            assertEquals(i, pager.getCurrentItem());
            android.support.v4.app.Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(fragments[i].isInstance(fragment));
            assertTrue(fragment.isResumed());
        }
    }

    @Test
    public void aboutOpensOnlyWhenItsAdIsDismissedAndLoadsTheNextAd() {
        MainActivity main = main();
        // The menu handler must report the click as handled. The about ad is then showing and no
        // longer loaded, and About starts only after settle, by which time the next ad has loaded.
        assertTrue(shadowOf(main).clickMenuItem(R.id.about));
        assertNull(started(main));
        assertFalse(main.aboutAd.isAdLoaded());
        settle();
        assertEquals(AboutAppActivity.class.getName(), started(main));
        assertTrue(main.aboutAd.isAdLoaded());
    }

    @Test
    public void favouritesOpenAfterTheAdOnlineAndAtOnceOffline() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.fav);
        assertNull(started(main));
        settle();
        assertEquals(FavActivity.class.getName(), started(main));
        // After the ad is dismissed, the favourites ad is loaded again for the next tap.
        assertTrue(main.favAd.isAdLoaded());

        // Offline, the same menu item starts FavActivity without settle.
        offline();
        shadowOf(main).clickMenuItem(R.id.fav);
        assertEquals(FavActivity.class.getName(), started(main));
    }

    @Test
    public void moreAppsAndPrivacyOpenTheirPages() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.more);
        Intent more = shadowOf(main).getNextStartedActivity();
        // More apps opens an ACTION_VIEW intent on the developer's store page, and privacy is
        // checked by its data string alone.
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", more.getDataString());
        shadowOf(main).clickMenuItem(R.id.privacy);
        assertEquals("https://developer.example/privacy-policy/", started(main));
    }

    @Test
    public void rateOpensTheMarketOrElseTheStorePage() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.rate);
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=gallery.photo.video.fast.gallary", market.getDataString());

        // With checkActivities on, Robolectric throws for an intent that nothing resolves, so the
        // market intent fails and rate falls back to the web store page, which the fake browser
        // resolves.
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=gallery.photo.video.fast.gallary"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(page, browser);
        shadowOf(main.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.rate);
        assertEquals(page.getDataString(), started(main));
    }

    @Test
    public void shareOffersTheShareTextAndTheStoreLink() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.share);
        Intent send = TestGallery.sent(main, "Share this via", "text/plain");
        // The text is the share_text resource, then a newline, then the store link.
        assertEquals(main.getString(R.string.share_text) + "\n" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Back opens the exit dialog, and both the rate prompt and the exit question must be in its
     * view tree.
     */
    private static AlertDialog exitDialog(MainActivity main) {
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Rate App for Better Experience:"));
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Are you sure you want to exit?"));
        return dialog;
    }

    @Test
    public void exitDialogNoClosesItAndRateRates() {
        MainActivity main = main();
        AlertDialog dialog = exitDialog(main);
        // The neutral button only closes the dialog and leaves main running.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // The positive button starts the market intent.
        exitDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("market://details?id=gallery.photo.video.fast.gallary", started(main));
    }

    @Test
    public void exitDialogYesFinishesAfterTheExitAdOrAtOnceWithoutOne() {
        MainActivity main = main();
        // The loaded exit ad shows first, so main waits and finishes only after settle lets the ad
        // close.
        exitDialog(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runUntil(() -> !main.exitAd.isAdLoaded());
        assertFalse(main.isFinishing());
        settle();
        assertTrue(main.isFinishing());

        MainActivity other = main();
        // A new InterstitialAd that was never loaded replaces the exit ad, so the same button
        // finishes main as soon as the dialog closes, with no ad in between.
        other.exitAd = new InterstitialAd(other, "YOUR_PLACEMENT_ID");
        AlertDialog dialog = exitDialog(other);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        runUntil(() -> !dialog.isShowing());
        assertTrue(other.isFinishing());
    }
}
