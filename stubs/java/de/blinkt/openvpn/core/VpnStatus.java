// Stand-in for the OpenVPN library's VpnStatus (no tunnel): sends each state to the app as its
// status broadcast and maps state names to levels.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class VpnStatus {
    private static final String TAG = "VpnStatus";
    /** Handed in by OpenVPNService and ProfileManager.getInstance. */
    static Context context;

    static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static void updateStateString(String state, String msg, int resId, ConnectionStatus level) {
        Log.i(TAG, state + " " + level + " " + msg);
        if (context == null) return;
        Intent intent = new Intent("de.blinkt.openvpn.VPN_STATUS");
        intent.putExtra("status", state);
        intent.putExtra("detailStatus", msg);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void logError(int resId) {
        Log.e(TAG, "error, resource id " + resId);
    }

    public static ConnectionStatus getLevel(String state) {
        switch (state) {
            case "CONNECTING":
                return ConnectionStatus.LEVEL_START;
            case "CONNECTED":
                return ConnectionStatus.LEVEL_CONNECTED;
            case "NOPROCESS":
                return ConnectionStatus.LEVEL_NOTCONNECTED;
            case "AUTH_FAILED":
                return ConnectionStatus.LEVEL_AUTH_FAILED;
            case "USER_VPN_PERMISSION":
                return ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT;
            default:
                return ConnectionStatus.UNKNOWN_LEVEL;
        }
    }
}
