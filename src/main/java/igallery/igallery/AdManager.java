/*
 * Puts ads into views of the activity passed to the constructor. A banner is created, added to the
 * banner container and loaded in one step. A native ad is only requested at first: loadNativeAd
 * keeps the request in nativeAd and attaches a NativeAdCallback, which calls populateNativeAd once
 * that same ad has loaded. Every view is found by id in the activity, so its content view must be
 * set before either request method is called.
 */
package igallery.igallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import gallery.photo.video.fast.gallary.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    /**
     * Log tag that NativeAdCallback reads for all of its messages.
     */
    final String tag = MainActivity.class.getSimpleName();
    private final String activityTag = Activity.class.getSimpleName();
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private AdView bannerAd;
    /**
     * Package-visible so NativeAdCallback can check that a loaded ad is still the latest request;
     * each loadNativeAd call replaces it.
     */
    NativeAd nativeAd;
    private Activity activity;


    public AdManager(Activity activity) {
        this.activity = activity;
    }

    final void populateNativeAd(NativeAd nativeAd) {
        // Clears any earlier view registration of this ad, so the registration at the end starts
        // from the freshly inflated views.
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with the container as parent but not attached gives the ad layout the
        // container's layout params, and the addView right after attaches it exactly once.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
        // Index 0 puts the AdChoices view before anything already in that container.
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, unlike GONE, keeps the button's space, so the layout does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Builds and requests a 50dp-high banner; the view is attached before loadAd, so the loaded ad
     * appears in place.
     */
    public void loadBannerAd() {

        // Instantiate an AdView view
        bannerAd = new AdView(activity, "BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) activity.findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

    }

    public void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(activity, "NATIVE_PLACEMENT_ID");
        // The callback keeps this manager so it can read nativeAd and call populateNativeAd when
        // the load ends.
        nativeAd.setAdListener(new NativeAdCallback(this));

        // load the ad
        nativeAd.loadAd();
    }

    public void requestBannerAd() {
        loadBannerAd();
    }

    public void requestNativeAd() {
        loadNativeAd();
    }
}
