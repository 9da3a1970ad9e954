// Stand-in for MobileIMSDK's Protocal: only the message fingerprint generator, a random UUID string.
package net.openmob.mobileimsdk.server.protocal;

import java.util.UUID;

public class Protocal {

    public static String genFingerPrint() {
        return UUID.randomUUID().toString();
    }
}
