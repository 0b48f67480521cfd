// Stand-in for the strongSwan Android client's VpnStateService (not served here): a bound service
// that plainly plays the tunnel's states. Nothing talks to a network: connect() looks the profile up
// and goes CONNECTING, then CONNECTED after about a second, the time a handshake takes; disconnect()
// goes DISCONNECTING, then DISABLED. Listeners hear of each change on the main thread.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.data.VpnProfileDataSource;
import org.strongswan.android.data.VpnProfileSource;

import java.util.ArrayList;
import java.util.List;

public class VpnStateService extends Service {
    private static final String TAG = "VpnStateService";
    private static final long HANDSHAKE_MILLIS = 1000;

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
    }

    public enum ErrorState {
        NO_ERROR,
    }

    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<VpnStateListener> mListeners = new ArrayList<>();
    private State mState = State.DISABLED;
    private ErrorState mErrorState = ErrorState.NO_ERROR;
    private VpnProfile mProfile;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void registerListener(VpnStateListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The profile of the current or, once disabled, the last connection; null before the first.
     */
    public VpnProfile getProfile() {
        return mProfile;
    }

    public State getState() {
        return mState;
    }

    public ErrorState getErrorState() {
        return mErrorState;
    }

    /**
     * Starts the stored profile whose UUID the bundle holds under VpnProfileDataSource.KEY_UUID; an
     * unknown profile changes nothing.
     */
    public void connect(Bundle profileInfo, boolean fromUser) {
        String uuid = profileInfo == null ? null : profileInfo.getString(VpnProfileDataSource.KEY_UUID);
        VpnProfile profile = null;
        if (uuid != null) {
            VpnProfileSource source = new VpnProfileSource(this);
            source.open();
            profile = source.getVpnProfile(uuid);
            source.close();
        }
        if (profile == null) {
            Log.w(TAG, "connect: no stored profile " + uuid);
            return;
        }
        final VpnProfile connecting = profile;
        mProfile = connecting;
        mErrorState = ErrorState.NO_ERROR;
        setState(State.CONNECTING);
        mHandler.postDelayed(() -> {
            if (mState == State.CONNECTING && mProfile == connecting) {
                setState(State.CONNECTED);
            }
        }, HANDSHAKE_MILLIS);
    }

    public void disconnect() {
        if (mState == State.DISABLED || mState == State.DISCONNECTING) {
            return;
        }
        setState(State.DISCONNECTING);
        mHandler.post(() -> {
            if (mState == State.DISCONNECTING) {
                setState(State.DISABLED);
            }
        });
    }

    private void setState(State state) {
        mState = state;
        mHandler.post(() -> {
            for (VpnStateListener listener : new ArrayList<>(mListeners)) {
                listener.stateChanged();
            }
        });
    }
}
