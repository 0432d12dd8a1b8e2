// Stand-in for the OpenVPN library's OpenVPNManagement (no tunnel): the running connection's
// handle, through which it is stopped.
package de.blinkt.openvpn.core;

public interface OpenVPNManagement {
    boolean stopVPN(boolean replaceConnection);
}
