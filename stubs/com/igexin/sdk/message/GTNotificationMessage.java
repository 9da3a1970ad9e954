// Stand-in for the Getui push SDK's GTNotificationMessage (notification event); it carries nothing.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
