package com.zenlenix.f.frame.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 本机 IP
 */
public class IpUtil {

    /**
     * 当前网络（WiFi 或移动网络）的 IPv4 地址，取不到时为 127.0.0.1
     */
    public static String getIP(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, and with several active interfaces the first in
                    // the system's enumeration order wins.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("getIP: " + e);
        }
        // Reached when no up, non-loopback interface has an IPv4 address, or when an exception was
        // logged, for example Collections.list given null.
        return "127.0.0.1";
    }
}
