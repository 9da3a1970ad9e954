// Stand-in for the Getui push SDK's GTCmdMessage (command result); it carries nothing.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
