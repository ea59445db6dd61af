// Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not served); nothing reads its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
