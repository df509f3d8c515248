/*
 * Declares the callbacks a rewarded video ad reports to: loaded, or failed to load with an int
 * value, then opened, started, rewarded with a RewardItem, closed, and the user leaving the
 * application.
 */
package com.google.android.gms.ads.reward;

/**
 * Implementers must define all seven callbacks; none has a body.
 */
public interface RewardedVideoAdListener {
    void onRewardedVideoAdLeftApplication();

    void onRewarded(RewardItem item);

    void onRewardedVideoAdFailedToLoad(int value);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();
}
