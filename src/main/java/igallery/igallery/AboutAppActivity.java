/*
 * Shows the about layout, then creates an AdManager for this screen and has it request a native
 * ad.
 */
package igallery.igallery;

import android.os.Bundle;

import gallery.photo.video.fast.gallary.R;

public class AboutAppActivity extends android.support.v7.app.AppCompatActivity {

    AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutapp);
        adManager = new AdManager(this);

        adManager.requestNativeAd();
    }
}
