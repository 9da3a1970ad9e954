/*
 * A database row, mapped by ORMLite to the UserCacheInfo table, that caches one user's nickname,
 * avatar and role along with the time after which the cached entry lapses. Rows are filled through
 * the setters, by writing the public fields directly, or by parse from a JSON string. The key id
 * is generated by the database on insert, so an object not yet saved holds the int default 0.
 */
package com.vellano.vellano.ui.im.mobileim.cache;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import json.JsonParser;

@DatabaseTable(tableName = "UserCacheInfo")
public class UserCacheInfo {

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(long expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    /**
     * Hands all parsing to JsonParser.fromJson with this class as the target type.
     */
    public static UserCacheInfo parse(String jsonStr) {
        return JsonParser.fromJson(jsonStr, UserCacheInfo.class);
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    //id为数据库主键，自增长
    @DatabaseField(generatedId = true)
    public int id;
    // 用户id
    @DatabaseField(index = true)
    public String userId;
    // 过期时间:（用户信息缓存的有效期限）
    @DatabaseField(canBeNull = false)
    public long expiredDate;

    // 用户昵称
    @DatabaseField
    public String nickname;

    // 用户头像
    @DatabaseField
    public String headimg;

    // 用户角色
    @DatabaseField
    public int userType;

}
