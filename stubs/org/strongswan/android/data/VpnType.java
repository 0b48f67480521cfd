// Stand-in for the strongSwan Android client's VpnType (not served here): the one type the app uses
// and the features it asks about.
package org.strongswan.android.data;

import java.util.EnumSet;

public enum VpnType {
    IKEV2_EAP(EnumSet.of(VpnTypeFeature.USER_PASS));

    /**
     * What a type of profile needs from the user.
     */
    public enum VpnTypeFeature {
        USER_PASS,
    }

    private final EnumSet<VpnTypeFeature> mFeatures;

    VpnType(EnumSet<VpnTypeFeature> features) {
        mFeatures = features;
    }

    public boolean has(VpnTypeFeature feature) {
        return mFeatures.contains(feature);
    }
}
