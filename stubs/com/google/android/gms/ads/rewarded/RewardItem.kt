// Stand-in for Google Mobile Ads (not served here): RewardItem, the reward a shown rewarded ad grants; the code reads
// nothing from it.
package com.google.android.gms.ads.rewarded

class RewardItem internal constructor()
