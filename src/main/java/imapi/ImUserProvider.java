/*
 * getUser looks up a profile by user id; save takes the profile's parts as separate arguments
 * rather than as an ImUser.
 */
package imapi;

import com.pelvalor.mobileim.bean.ImUser;

/**
 * Gives the IM side the app's profile of a user, and takes profiles to keep.
 */
public interface ImUserProvider {
    ImUser getUser(String userId);

    void save(String userId, String nickName, String headPic, int memberType);
}
