/*
 * Keeps the user's friends in the LitePal database, keyed by the userid column, and caches ImUser
 * objects built from them in memory. saveFriends turns a relationship response into Friend rows
 * and fills missing avatars through resolvePortraitUri. saveFriend writes each row and evicts its
 * cached ImUser. getImUser reads the cache first and falls back to findFriend. One shared instance
 * comes from getInstance, and most database methods synchronize on it.
 */
package im.friend;

import android.text.TextUtils;

import com.pelvalor.mobileim.bean.ImUser;
import com.pelvalor.mobileim.uikit.db.model.Friend;
import com.pelvalor.mobileim.uikit.model.cache.UserCache;
import com.pelvalor.mobileim.uikit.model.response.UserRelationshipResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.util3.NameIndexer;
import app.util3.AvatarUrlBuilder;

import org.litepal.LitePal;

public class FriendCache {

    /**
     * Maps userId to ImUser. resolvePortraitUri fills it, getImUser reads it, and entries are
     * evicted when a friend is saved or when a cached user has an empty avatar.
     */
    public LinkedHashMap<String, ImUser> imUserCache = new LinkedHashMap<>();

  
    public static FriendCache instance;

    /**
     * The second check inside the class lock ensures that only one thread constructs the cache.
     */
    public static FriendCache getInstance() {
        if (instance == null) {
            synchronized (FriendCache.class) {
                if (instance == null) {
                    instance = new FriendCache();
                }
            }
        }
        return instance;
    }

    public synchronized void saveFriend(Friend friend) {
        if (friend != null) {
            // A missing portrait is replaced with a URL generated from the name and id before
            // storing.
            if (TextUtils.isEmpty(friend.getPortraitUri())) {
                friend.setPortraitUri(AvatarUrlBuilder.build(friend.getName(), friend.getUserId()));
            }
            // Updates the row whose userid matches, or inserts a new one.
            friend.saveOrUpdate("userid = ?", friend.getUserId());
            // Evicting the cached ImUser stops getImUser from returning the old copy.
            if (imUserCache != null && imUserCache.containsKey(friend.getUserId())) {
                imUserCache.remove(friend.getUserId());
            }
        }
    }

  
    public String buildPortraitUri(String nickName, String userId) {
        return AvatarUrlBuilder.build(nickName, userId);
    }

    /**
     * Removes every Friend row, including one for the current user, and leaves imUserCache as it
     * is.
     */
    public void clearFriends() {
        LitePal.deleteAll(Friend.class);
    }

    public boolean isCurrentUser(String userId) {
        if (UserCache.getId().equalsIgnoreCase(userId)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored avatar when it is non-empty; otherwise builds one if the user has a name.
     * A null user, or one with neither, gives null.
     */
    public String resolveAvatarUrl(ImUser user) {
        if (user != null && user.getAvatarUrl() != null) {
            if (TextUtils.isEmpty(user.getAvatarUrl().toString())) {
                if (user.getUserName() != null) {
                    return AvatarUrlBuilder.buildFor(user);
                }
            } else {
                return user.getAvatarUrl().toString();
            }
        } else {
            if (user != null && user.getUserName() != null) {
                return AvatarUrlBuilder.buildFor(user);
            }
        }
        return null;
    }

   
    /**
     * The friend's own portrait wins. Otherwise a cached ImUser's non-empty avatar is used, and a
     * cached user with an empty avatar is evicted. Failing both, a URL is built from the name and
     * id, then cached in a new ImUser that carries the display name when one exists. A null friend
     * or empty id gives null.
     */
    private String resolvePortraitUri(Friend friend) {
        if (friend != null) {
            if (TextUtils.isEmpty(friend.getPortraitUri())) {
                if (TextUtils.isEmpty(friend.getUserId())) {
                    return null;
                }
                ImUser imUser = imUserCache.get(friend.getUserId());
                if (imUser != null) {
                    if (!TextUtils.isEmpty(imUser.getAvatarUrl().toString())) {
                        return imUser.getAvatarUrl().toString();
                    } else {
                        imUserCache.remove(friend.getUserId());
                    }
                }
                String portraitUri = AvatarUrlBuilder.build(friend.getName(), friend.getUserId());
                String userName = friend.getName();
                if (friend.isExitsDisplayName()) {
                    userName = friend.getDisplayName();
                }
                ImUser user = new ImUser(friend.getUserId(), userName, portraitUri, friend.getUserType());
                imUserCache.put(friend.getUserId(), user);
                return portraitUri;
            } else {
                return friend.getPortraitUri().toString();
            }
        }
        return null;
    }

    public synchronized void deleteAllFriends() {
        // Deletes row by row through getAllFriends, so unlike clearFriends it keeps the current
        // user's row.
        List<Friend> friends = getAllFriends();
        for (Friend f : friends) {
            f.delete();
        }
    }

    public synchronized void deleteFriend(Friend friend) {
        LitePal.deleteAll(Friend.class, "userid = ?", friend.getUserId());
    }

    public synchronized void deleteFriendById(String friendId) {
        LitePal.deleteAll(Friend.class, "userid = ?", friendId);
    }

    /**
     * Returns the first matching row; a null or empty id returns null without a query.
     */
    public synchronized Friend findFriend(String friendId) {
       if (!TextUtils.isEmpty(friendId)) {
            List<Friend> friends = LitePal.where("userid = ?", friendId).find(Friend.class);
           if (friends != null && friends.size() > 0) {
                return friends.get(0);
            }
        }
        return null;
    }

  

    /**
     * A cached ImUser wins. Otherwise one is built from the stored row, using the display name if
     * present, and it is not added to the cache.
     */
    public ImUser getImUser(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (imUserCache != null) {
            ImUser user = imUserCache.get(userId);
            if (user != null) {
                return user;
            }
        }
        Friend friend = findFriend(userId);
        ImUser imUser = null;
        if (friend != null) {
            String userName = friend.getName();
            if (friend.isExitsDisplayName()) {
                userName = friend.getDisplayName();
            }
            imUser = new ImUser(friend.getUserId(), userName, friend.getPortraitUri(), friend.getUserType());
        }
       return imUser;
    }

    public boolean isFriend(String userId) {
        Friend friend = findFriend(userId);
        if (friend != null) {
            return true;
        }
        return false;
    }

    public synchronized List<Friend> getAllFriends() {
        // Leaves out the row whose userid equals the current user's id.
        return LitePal.where("userid != ?", UserCache.getId()).find(Friend.class);
    }

    public void saveFriends(List<UserRelationshipResponse.ResultEntity> users) {
        // Holding the lock for the whole loop stops concurrent saves from interleaving; saveFriend
        // takes the same monitor again.
        synchronized (this) {
            List<Friend> friends = new ArrayList<>();
            for (UserRelationshipResponse.ResultEntity user : users) {
                // Only relationships with status 20 become friends; the others are skipped.
                if (user.getStatus() == 20) {
                    // The display name falls back to the nickname when empty. Both the nickname
                    // and the display name get an index from NameIndexer.
                    Friend newFriend = new Friend(user.getUser().getId(), user.getUser().getNickname(), user.getUser().getPortraitUri(), TextUtils.isEmpty(user.getDisplayName()) ? user.getUser().getNickname() : user.getDisplayName(), null, null, null, null, NameIndexer.toIndex(user.getUser().getNickname()), NameIndexer.toIndex(TextUtils.isEmpty(user.getDisplayName()) ? user.getUser().getNickname() : user.getDisplayName()));
                    if (TextUtils.isEmpty(newFriend.getPortraitUri())) {
                        // Filling the portrait here also caches an ImUser, which saveFriend then
                        // evicts when it stores the row.
                        newFriend.setPortraitUri(resolvePortraitUri(newFriend));
                    }
                    friends.add(newFriend);
                }
            }
            if (friends.size() > 0) {
                for (Friend f : friends) {
                    saveFriend(f);
                }
            }
        }

    }

}
