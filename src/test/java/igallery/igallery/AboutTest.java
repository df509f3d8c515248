/*
 * Robolectric tests for the native ad on the about screen. Launching AboutAppActivity lets its
 * adManager load a NativeAd, whose texts must then appear in the layout inflated into
 * native_ad_container, with an AdChoicesView added to its own container. A later onAdLoaded call
 * must not add a second layout, while populateNativeAd adds one whose call-to-action button hides
 * when the ad has none.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;

import gallery.photo.video.fast.gallary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    /**
     * Reads the text of one TextView inside the inflated ad layout; the id must name a TextView or
     * the cast fails.
     */
    private static String text(View ad, int id) {
        return ((TextView) ad.findViewById(id)).getText().toString();
    }

    @Test
    public void theNativeAdFillsTheAboutScreenWhenItArrives() {
        AboutAppActivity about = launch(AboutAppActivity.class, new Intent());
        // The ad the manager loaded during launch; its getters supply the expected texts.
        NativeAd ad = about.adManager.nativeAd;
        ViewGroup container = about.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View shown = container.getChildAt(0);
        assertEquals(ad.getAdvertiserName(), text(shown, R.id.native_ad_title));
        assertEquals(ad.getAdBodyText(), text(shown, R.id.native_ad_body));
        assertEquals(ad.getAdSocialContext(), text(shown, R.id.native_ad_social_context));
        assertEquals(ad.getSponsoredTranslation(), text(shown, R.id.native_ad_sponsored_label));
        assertEquals(ad.getAdCallToAction(), text(shown, R.id.native_ad_call_to_action));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) about.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);

        // Feeds a fresh ad through the load callback; the child count must stay at one, so this
        // path must not inflate another layout.
        new NativeAdCallback(about.adManager).onAdLoaded(new NativeAd(about, "NATIVE_PLACEMENT_ID"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void anAdWithoutCallToActionHidesTheButton() {
        AboutAppActivity about = launch(AboutAppActivity.class, new Intent());
        // An anonymous subclass overrides only hasCallToAction, which forces the branch that hides
        // the button.
        about.adManager.populateNativeAd(new NativeAd(about, "NATIVE_PLACEMENT_ID") {
            @Override
            public boolean hasCallToAction() {
                return false;
            }
        });
        ViewGroup container = about.findViewById(R.id.native_ad_container);
        // Index 1 is the layout this populateNativeAd call added after the one from launch.
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        assertEquals(View.INVISIBLE, container.getChildAt(1).findViewById(R.id.native_ad_call_to_action).getVisibility());
    }
}
