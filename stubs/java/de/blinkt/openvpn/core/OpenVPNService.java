// Stand-in for the OpenVPN library's VPN service (no tunnel is made): started for a profile it
// reports CONNECTING, then CONNECTED, or AUTH_FAILED and NOPROCESS when the server would refuse it.
package de.blinkt.openvpn.core;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends Service {
    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";
    static final String EXTRA_PROFILE_UUID = "de.blinkt.openvpn.PROFILE_UUID";
    /** Time the stand-in "server" takes to answer. */
    static final long CONNECT_DELAY_MS = 1000;
    /** Time between AUTH_FAILED and the client's exit (NOPROCESS). */
    static final long EXIT_DELAY_MS = 500;

    private static Class<? extends Activity> notificationActivityClass;

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Non-null while a connection runs. */
    public OpenVPNManagement management;

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    public static void setNotificationActivityClass(Class<? extends Activity> activityClass) {
        notificationActivityClass = activityClass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        VpnStatus.setContext(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return START_SERVICE.equals(intent.getAction()) ? binder : null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VpnProfile profile = intent == null ? null
                : ProfileManager.get(intent.getStringExtra(EXTRA_PROFILE_UUID));
        if (profile == null) return START_NOT_STICKY;
        handler.removeCallbacksAndMessages(null);
        ProfileManager.setConnectedVpnProfile(profile);
        management = replaceConnection -> {
            handler.removeCallbacksAndMessages(null);
            VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            management = null;
            stopSelf();
            return true;
        };
        VpnStatus.updateStateString("CONNECTING", "", 0, ConnectionStatus.LEVEL_START);
        if (profile.mAuthUserPass && TextUtils.isEmpty(profile.mPassword)) {
            handler.postDelayed(() -> {
                // Refused: management goes first, so the host's stop does not report a second
                // NOPROCESS before this one.
                management = null;
                VpnStatus.updateStateString("AUTH_FAILED", "", 0, ConnectionStatus.LEVEL_AUTH_FAILED);
                handler.postDelayed(() -> {
                    VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
                    stopSelf();
                }, EXIT_DELAY_MS);
            }, CONNECT_DELAY_MS);
        } else {
            handler.postDelayed(() -> VpnStatus.updateStateString(
                    "CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED), CONNECT_DELAY_MS);
        }
        return START_NOT_STICKY;
    }
}
