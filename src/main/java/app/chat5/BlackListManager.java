/*
 * Keeps an in-memory map from a pair key, computed by DbHelper.userPairKey from one user id, to a
 * list of user ids. addBlackList and removeBlackList record the given id under its key, while
 * addByBlocked and removeByBlocked record the current user's id taken from ChatManager.
 * containsUser and isBlocked check for those two ids in the same way. replaceAll swaps the whole
 * map at once, and the plain HashMap is read and written with no locking.
 */
package app.chat5;

import app.chat2.ChatManager;

import app.helper.DbHelper;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListManager {
    public static final String TAG = "BlackListManager";
    public static BlackListManager instance;
    public Map<String,List<String>> blackList = new HashMap<>();

    public BlackListManager() {
    }

    /**
     * Creates the single instance on first call while holding the class lock and returns the same
     * object after that.
     */
    public static BlackListManager getInstance(){
        synchronized (BlackListManager.class){
            if (instance == null){
                synchronized (BlackListManager.class){
                    instance = new BlackListManager();
                }
            }
        }
        return instance;
    }

    public void addBlackList(String userId){
        String key = DbHelper.userPairKey(userId);
        List<String> values;
        // A key that is present but mapped to null gets a fresh list, which the put below stores
        // in the map.
        if (blackList.containsKey(key)){
            values = blackList.get(key);
            if (values == null){
                values = new ArrayList<>();
            }
            // Duplicates are not checked, so adding the same id twice stores it twice.
            values.add(userId);
        }else {
            values = new ArrayList<>();
            values.add(userId);
        }

        blackList.put(key,values);
        Log.d(TAG, "addBlackList: " + userId);
    }

    public void removeBlackList(String userId){
        String key = DbHelper.userPairKey(userId);
        if (blackList.containsKey(key)){
            List<String> values = blackList.get(key);
            if (values != null){
                // List.remove(Object) drops only the first occurrence, so an id added twice needs
                // two removals. The list stays in the map even when it becomes empty.
                values.remove(userId);
            }
        }
        Log.d(TAG, "removeBlackList: " + userId);
    }

    public void addByBlocked(String userId){
        String key = DbHelper.userPairKey(userId);
        List<String> values;
        if (blackList.containsKey(key)){
            values = blackList.get(key);
            if (values == null){
                values = new ArrayList<>();
            }
            values.add(ChatManager.getInstance().getCurrentUserId());
        }else {
            values = new ArrayList<>();
            values.add(ChatManager.getInstance().getCurrentUserId());
        }

        blackList.put(key,values);
        Log.d(TAG, "addByBlocked: " + userId);
    }

    public void removeByBlocked(String userId){
        String key = DbHelper.userPairKey(userId);
        if (blackList.containsKey(key)){
            List<String> values = blackList.get(key);
            if (values != null){
                values.remove(ChatManager.getInstance().getCurrentUserId());
            }
        }
        Log.d(TAG, "removeByBlocked: " + userId);
    }

    public boolean isBlocked(String userId){
        if (userId == null){
            return false;
        }
        String key = DbHelper.userPairKey(userId);
        // Checks for the current user's id under the key, not for userId itself.
        return blackList.containsKey(key) && blackList.get(key).contains(ChatManager.getInstance().getCurrentUserId());
    }

    public boolean containsUser(String userId){
        if (userId == null){
            return false;
        }
        String key = DbHelper.userPairKey(userId);
        return blackList.containsKey(key) && blackList.get(key).contains(userId);
    }

    /**
     * A null argument leaves the map unchanged. putAll copies the entries, but the list objects
     * stay shared with the caller's map.
     */
    public void replaceAll(Map<String, List<String>> blackList){
        if (blackList != null){
            this.blackList.clear();
            this.blackList.putAll(blackList);
        }
    }

    public void clear(){
        blackList.clear();
    }
}
