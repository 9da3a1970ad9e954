/*
 * Three static references, set through their setters and read directly as fields. Each stays null
 * until its setter runs, and a later call replaces the earlier value.
 */
package imapi;

import app.chat.ImChatService;
import app.chat.ImMessageSender;

/**
 * The app's services that ChatManager uses: chat history over HTTP, file upload before a media
 * message is sent, and user profiles. StarTApplication sets them at start.
 */
public class ImServiceRegistry {
    public static ImChatService chatService;
    public static ImMessageSender messageSender;
    public static ImUserProvider userProvider;

    public static void setChatService(ImChatService service) {
        chatService = service;
    }

    public static void setMessageSender(ImMessageSender sender) {
        messageSender = sender;
    }

    public static void setUserProvider(ImUserProvider provider) {
        userProvider = provider;
    }
}
