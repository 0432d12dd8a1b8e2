// Stand-in for the OpenVPN library's ProfileManager (no tunnel): keeps the app's profiles in
// memory by UUID for OpenVPNService.
package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

import java.util.HashMap;
import java.util.Map;

public class ProfileManager {
    private static ProfileManager instance;
    private static VpnProfile connected;
    private final Map<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        VpnStatus.setContext(context);
        if (instance == null) instance = new ProfileManager();
        return instance;
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public static VpnProfile get(String uuid) {
        return instance == null || uuid == null ? null : instance.profiles.get(uuid);
    }

    static void setConnectedVpnProfile(VpnProfile profile) {
        connected = profile;
    }

    public static void setConntectedVpnProfileDisconnected(Context context) {
        connected = null;
    }
}
