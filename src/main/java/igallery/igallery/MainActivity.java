/*
 * Hosts the main screen: a toolbar, a TabLayout and a ViewPager. Its three tabs are built by
 * setupViewPager only once storage access is available, either at once in onCreate or later in
 * onRequestPermissionsResult under request code 100. onCreate also starts loading three
 * interstitial ads, and onOptionsItemSelected checks two of them before it opens About or
 * Favourites. The options menu and the back-press dialog lead to rating, sharing, store and
 * privacy links, and to dialog listener classes that receive this activity.
 */
package igallery.igallery;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.folders.CameraFragment;
import igallery.igallery.folders.PhotoFolderFragment;
import igallery.igallery.folders.VideoFolderFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    Toolbar toolbar;
    int gray = Color.rgb(100, 100, 100);
    /**
     * Each of the three ad fields is replaced by a fresh InterstitialAd whenever its load method
     * runs.
     */
    public InterstitialAd favAd;
    public InterstitialAd aboutAd;
    public InterstitialAd exitAd;

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so position i
     * in getItem and getPageTitle refers to the same tab.
     */
    class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException; getCount bounds the
            // positions the pager asks for.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

    /**
     * Builds three tabs in fixed order: Photos (CameraFragment), Albums (PhotoFolderFragment) and
     * Video (VideoFolderFragment). Both places that call it run it only after the storage
     * permission check passes.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(getSupportFragmentManager());

        Fragment cameraFragment = new CameraFragment();
        Fragment photoFolderFragment = new PhotoFolderFragment();
        Fragment videoFolderFragment = new VideoFolderFragment();

        // One empty Bundle is shared as the arguments of all three fragments.
        Bundle bPhoto = new Bundle();


        cameraFragment.setArguments(bPhoto);
        photoFolderFragment.setArguments(bPhoto);
        videoFolderFragment.setArguments(bPhoto);

        adapter.addFragment(cameraFragment, "Photos");
        adapter.addFragment(photoFolderFragment, "Albums");

        adapter.addFragment(videoFolderFragment, "Video");

        viewPager.setAdapter(adapter);
    }

    /**
     * Creates a new ad object on every call, starts its load and then attaches FavAdListener to
     * it.
     */
    public void loadFavAd() {
        favAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        if (!favAd.isAdLoaded()) {
            favAd.loadAd();
        }
        favAd.setAdListener(new FavAdListener(this));

    }

    /**
     * Same pattern as loadFavAd, with AboutAdListener; onOptionsItemSelected reads aboutAd for the
     * About item.
     */
    public void loadAboutAd() {
        aboutAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        if (!aboutAd.isAdLoaded()) {
            aboutAd.loadAd();
        }
        aboutAd.setAdListener(new AboutAdListener(this));
    }


    /**
     * Same pattern again, with ExitAdListener attached to exitAd.
     */
    public void loadExitAd() {
        exitAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        if (!exitAd.isAdLoaded()) {
            exitAd.loadAd();
        }
        exitAd.setAdListener(new ExitAdListener(this));
    }

    public void rateApp() {

        // The market: scheme opens the app's own store page, looked up by this package name.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the store screen off this app's back stack, and NEW_DOCUMENT together
        // with MULTIPLE_TASK opens it as its own task in recents.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No market app installed: open the store page in a browser
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


    /**
     * super.onBackPressed is never called, so back does not close the activity by itself. Any
     * further step comes from the dialog buttons: No goes to CancelDialogListener2, Rate to
     * RateDialogListener and Yes to ExitDialogListener, each given this activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
        ad.setMessage("Are you sure you want to exit?");
        ad.setTitle("Rate App for Better Experience:");
        // Cancelable, so pressing back while the dialog is shown just closes the dialog.
        ad.setCancelable(true);
        ad.setNeutralButton("No", new CancelDialogListener2(this));
        ad.setPositiveButton("Rate", new RateDialogListener(this));
        ad.setNegativeButton("Yes", new ExitDialogListener(this));
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // All three ads start loading on every creation, whatever the permission outcome below.
        loadFavAd();
        loadAboutAd();
        loadExitAd();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Gallery");
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        // The tabs are only set up once storage access is available
        if (ContextCompat.checkSelfPermission(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") && ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, "android.permission.READ_EXTERNAL_STORAGE")) {
                // Denied once before: ask again, or the tabs would never be built.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
            } else {
                // Uses the same request code 100 as the branch above, so both requests end in
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 100);
            }
        } else {
            // Reached when at least one of the two storage permissions is already granted, because
            // the check above asks only when both are missing. For example, write granted with
            // read denied still builds the tabs here.
            Log.e("Else", "Else");
            tabLayout.setupWithViewPager(viewPager);
            setupViewPager(viewPager);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.menu, whose items onOptionsItemSelected handles by id.
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch returns true, so each item, unknown ones included, counts as handled and
        // super.onOptionsItemSelected is never called.
        switch (item.getItemId()) {
            case R.id.about:
                // When online and aboutAd is loaded, only aboutAd.show() runs and the About screen
                // is not started here. Otherwise About opens directly. The fav case follows the
                // same pattern.
                if (Connectivity.isOnline(this)) {
                    if (this.aboutAd.isAdLoaded()) {
                        this.aboutAd.show();
                        return true;
                    }
                }
                startActivity(new Intent(this, AboutAppActivity.class));
                return true;
            case R.id.fav:
                if (Connectivity.isOnline(this)) {
                    if (this.favAd.isAdLoaded()) {
                        this.favAd.show();
                        return true;
                    }
                }
                startActivity(new Intent(this, FavActivity.class));
                return true;
            case R.id.more:
                // Opens the developer's store listing through whichever app handles VIEW for that
                // https URL.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(intent);
                return true;
            case R.id.privacy:
                // Opens the privacy policy page in the same way, through any app that handles the
                // VIEW intent.
                Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://developer.example/privacy-policy/"));
                startActivity(browserIntent);
                return true;
            case R.id.rate:
                rateApp();
                return true;
            case R.id.share:
                shareApp();
                return true;
            default:
                return true;
        }
    }

    /**
     * Acts only on request code 100, the code onCreate uses. When Android passes an empty
     * grantResults for an interrupted request, the loop body never runs and nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Each entry is handled on its own: a denied one shows the long toast, and a granted
            // one links the tabs and builds the pager.
            for (int index = 0; index < grantResults.length; index++) {
                if (grantResults.length <= 0 || grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "The app was not allowed to read or write to your storage. Hence, it cannot function properly. Please consider granting it this permission", Toast.LENGTH_LONG).show();
                } else {
                    tabLayout.setupWithViewPager(viewPager);
                    setupViewPager(viewPager);
                }
            }
        }
    }

    /**
     * Shares the share_text string, a newline and the store link for the fixed package
     * gallery.photo.video.fast.gallary through the system chooser. Any exception is printed and
     * the action simply ends.
     */
    public void shareApp() {
        try {
            String shareBody = getResources().getString(R.string.share_text);
            Intent sendIntent = new Intent();
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setAction("android.intent.action.SEND");
            sendIntent.putExtra("android.intent.extra.TEXT", shareBody + "\n" + "https://play.google.com/store/apps/details?id=" + "gallery.photo.video.fast.gallary");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
