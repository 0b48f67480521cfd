// Stand-in for the strongSwan Android client's VpnProfile (not served here): a plain bean holding
// the profile fields the app sets and reads. Two profiles are equal when their UUIDs are.
package org.strongswan.android.data;

import java.util.Objects;
import java.util.UUID;

public class VpnProfile {
    private long mId = -1;
    private UUID mUUID;
    /**
     * Only these six profile fields and the id exist in this stub; strongSwan's VpnProfile also
     * keeps certificate aliases, port, MTU and other settings.
     */
    private String mName, mGateway, mUsername, mPassword;
    private VpnType mVpnType;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public UUID getUUID() {
        return mUUID;
    }

    public void setUUID(UUID uuid) {
        mUUID = uuid;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getGateway() {
        return mGateway;
    }

    public void setGateway(String gateway) {
        mGateway = gateway;
    }

    public VpnType getVpnType() {
        return mVpnType;
    }

    public void setVpnType(VpnType type) {
        mVpnType = type;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VpnProfile) || mUUID == null) {
            return false;
        }
        return mUUID.equals(((VpnProfile) o).mUUID);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(mUUID);
    }
}
