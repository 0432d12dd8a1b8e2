// Stand-in for the OpenVPN library's VpnProfile (no tunnel): what ConfigParser reads from a client
// config, plus the name and credentials the app sets.
package de.blinkt.openvpn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class VpnProfile {

    /** One `remote host port proto` line. */
    public static class Remote {
        public final String host;
        public final int port;
        public final String proto;

        public Remote(String host, int port, String proto) {
            this.host = host;
            this.port = port;
            this.proto = proto;
        }
    }

    public String mName;
    public String mUsername;
    public String mPassword;
    public final UUID mUuid = UUID.randomUUID();
    public final List<Remote> mRemotes = new ArrayList<>();
    /** True when the config has an `auth-user-pass` line (the server asks for a password). */
    public boolean mAuthUserPass;
    /** Inline blocks such as `<ca>…</ca>`, by tag, as text. */
    public final Map<String, String> mInline = new HashMap<>();

    public String getUUIDString() {
        return mUuid.toString();
    }
}
