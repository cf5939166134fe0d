package com.obvanix.sdk.channel.platform.core;

import android.content.Context;
import android.provider.Settings;

import com.obvanix.sdk.mbi.manager.MBIServiceManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Properties;

/**
 * The channel's settings: its parameters from the channel.ini asset, and what the login result
 * tells the game about this device and build.
 */
public class PlatformConfig {
    static final String CHANNEL_FILE = "channel.ini";

    private final Context mContext;
    private final boolean mDebug;

    public PlatformConfig(Context context, boolean debug) {
        mContext = context;
        mDebug = debug;
    }

    /**
     * Reads a channel parameter from the settings shipped with the application.
     *
     * @throws IllegalArgumentException when the settings hold no such key
     */
    public static String getChannelParam(String key) {
        Properties params = new Properties();
        Context context = MBIServiceManager.getContext();
        if (context != null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open(CHANNEL_FILE), "UTF-8")) {
                params.load(reader);
            } catch (IOException e) {
            }
        }
        String value = params.getProperty(key);
        if (value == null) {
            throw new IllegalArgumentException("no channel parameter " + key);
        }
        return value;
    }

    /**
     * This device's first non-loopback IPv4 address, or an empty string when it has none.
     */
    public String getIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
        }
        return "";
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public int getDebugMode() {
        return mDebug ? 1 : 0;
    }

    public String getChannelId() {
        return getChannelParam("channel_id");
    }
}
