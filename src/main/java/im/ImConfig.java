/*
 * Two static fields, written and read directly. Until they are set, IM_IP is null and IM_PORT is
 * 0.
 */
package im;

/**
 * Address of the IM server that ChatManager connects to on login. StarTApplication copies it from
 * UserSession.getImIp/getImPort at start; LoginChooseActivity sets it from the entered server.
 */
public class ImConfig {
    public static String IM_IP;
    public static int IM_PORT;
}
