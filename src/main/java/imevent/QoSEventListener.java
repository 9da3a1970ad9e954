/*
 * Lost packets arrive together as one list of Protocal objects; a receipt identifies the delivered
 * message by its fingerprint alone.
 */
package imevent;

import net.openmob.mobileimsdk.server.protocal.Protocal;

import java.util.ArrayList;

/**
 * Delivery guarantee events of the IM link: packets given up as not delivered in time, and the
 * peer's receipt of a message.
 */
public interface QoSEventListener {
    void onUnrealtimeList(ArrayList<Protocal> lostPackets);

    void onMessageReceiptReceived(String fingerPrint);
}
