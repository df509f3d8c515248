// Stand-in for Google Mobile Ads (not served): the reward that RewardedVideoAdListener.onRewarded
// takes.
package com.google.android.gms.ads.reward;

/**
 * Lacks getType() and getAmount(), which the library's RewardItem declares.
 */
public interface RewardItem {
}
