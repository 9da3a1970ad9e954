/*
 * Each method receives the ImMessage it concerns, and progress arrives as an int.
 */
package app.im;

import com.pelvalor.mobileim.bean.ImMessage;

/**
 * Listener of ChatManager.sendMessageTo: upload progress, then the result of sending the message.
 */
public interface MessageStatusCallback {
    void onProgress(ImMessage message, int progress);

    void onSuccess(ImMessage message);

    void onFailure(ImMessage message);
}
