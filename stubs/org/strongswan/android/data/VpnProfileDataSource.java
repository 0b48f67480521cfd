// Stand-in for the strongSwan Android client's VpnProfileDataSource (not served here): the profile
// store the app opens, fills and clears, and the bundle keys it puts profile fields under.
package org.strongswan.android.data;

public interface VpnProfileDataSource {
    String KEY_ID = "_id";
    String KEY_UUID = "_uuid";
    String KEY_USERNAME = "username";
    String KEY_PASSWORD = "password";

    void open();

    void close();

    /**
     * Stores the profile and gives it the id of its new row.
     */
    void insertProfile(VpnProfile profile);

    /**
     * The stored profile with this UUID (in string form), or null.
     */
    VpnProfile getVpnProfile(String uuid);

    boolean deleteVpnProfile(VpnProfile profile);
}
