/*
 * One callback, given the id of the user whose avatar was tapped.
 */
package listener;

/**
 * Tap on the avatar of a chat message.
 */
public interface AvatarClickListener {
    void onAvatarClick(String userId);
}
