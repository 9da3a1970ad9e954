/*
 * Models a user profile as public fields with accessors, plus getters that derive a value when the
 * stored one is empty. getAge and getBirthDate fall back to birthTime without storing the result,
 * while getUserId copies id into userId and keeps it. setId and setUserId keep the two identifiers
 * linked. The type, gender and permission checks read userType, gender and the nested
 * UserPermissionsBean. clone builds a new User field by field and shares the permission and
 * reputation objects with the original.
 */
package com.vellano.vellano.ui.user.model;

import com.blankj.utilcode.util.TimeUtils;

import app.common.DateFormatter;

import android.text.TextUtils;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The nested UserPermissionsBean and UserReputationInfo types also implement Serializable, so they
 * can be serialized along with a user.
 */
public class User extends BaseModel implements Serializable {

    /**
     * isNormal accepts this value or 0, the default of an unset userType, so a user with no type
     * counts as normal.
     */
    public static final int TYPE_NORMAL = 1;//普通
    public static final int TYPE_BUDDHIST = 3;
    //实名认证状态
    public final static String IDENTITY_VERIFY_ING = "VERIFY_ING";//通过了 实名认证申请 等待审核确定中
    public final static String IDENTITY_VERIFY_OK = "VERIFY_OK";//通过了 实名认证申请
    public final static String IDENTITY_VERIFY_DEFAULT = "VERIFY_DEFAULT";//需要申请 实名认证
    public final static String IDENTITY_VERIFY_FAIL = "VERIFY_FAIL";//需要重新申请 实名认证
    public boolean followed;
    public String age;
    public String avatarUrl;
    public int believersCount;
    public String birthDate;
    public long birthTime;
    public String fansCount;
    public String followedCount;
    public int gender;//1男 2女
    public String hometown;
    public String id;
    public String mobile;
    public String myInviteCode;
    public String nickname;
    public String signatureText;//个性签名
    public String userIntro;//个人简介
    public String starCoin;
    public String starBean;
    public int userType;
    public String qrcode;
    public String masterUserId; // 所属师傅id
    public String templeId; // 所属寺庙id
    public String level;
    public String merits; // 功德
    public int signStatus; // 签到状态
    public String major;
    public String location;
    public String career;
    public String address;
    public boolean isFuzzyHead; // true 默认头像为模糊头像 false 默认头像为普通头像 服务器传参
    public UserPermissionsBean userPermissions; //权限
    public UserReputationInfo userReputationInfo; // 信众的等级

    public String userId;

    public String getAddress() {
         return address;
     }

    /**
     * Prefers the stored age. Only when it is null or empty and birthTime is positive does it
     * compute one via DateFormatter.calculateAge, and that result is not written back, so each
     * call recomputes it. Example: age null and birthTime 0 give an empty string.
     */
    public String getAge() {
         if (TextUtils.isEmpty(age)) {
             if (getBirthTime() > 0) {
                return DateFormatter.calculateAge(getBirthTime());
             } else {
                 return "";
             }
         } else {
             return age;
         }
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getBelieversCount() {
        return believersCount;
    }

    /**
     * When birthDate is empty, formats birthTime as yyyy-MM-dd in the device's default locale and
     * time zone. A new SimpleDateFormat is built per call because that class is not thread-safe.
     * Nothing is cached, and with birthDate empty and birthTime 0 it returns an empty string.
     */
    public String getBirthDate() {
        if (TextUtils.isEmpty(birthDate)) {
            if (getBirthTime() > 0) {
                return TimeUtils.millis2String(getBirthTime(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
            } else {
                return "";
            }
        }
        return birthDate;
    }

    public long getBirthTime() {
        return birthTime;
    }

     public String getCareer() {
         return career;
     }

    public String getFansCount() {
        return fansCount;
    }

    public String getFollowedCount() {
        return followedCount;
    }

    public int getGender() {
        return gender;
    }



    public String getHometown() {
        return hometown;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

     public String getLocation() {
         return location;
     }

     public String getMajor() {
         return major;
     }

    public String getMasterUserId() {
        return masterUserId;
    }

    public String getMerits() {
        return merits;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMyInviteCode() {
        return myInviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public String getSignatureText() {
        return signatureText;
    }

    public String getStarBean() {
        return starBean;
    }

    public String getStarCoin() {
        return starCoin;
    }

    public String getTempleId() {
        return templeId;
    }

    /**
     * Unlike the other fallback getters, this one writes back: if userId is null or empty it is
     * set to id and kept for later calls. If both are empty it returns id as it is, which may be
     * null.
     */
    public String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = getId();
        }
        return userId;
    }

    public String getUserIntro() {
        return userIntro;
    }

    public UserPermissionsBean getUserPermissions() {
        return userPermissions;
    }

    public UserReputationInfo getUserReputationInfo() {
        return userReputationInfo;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * True only when masterUserId is neither null nor empty.
     */
    public boolean hasMaster() {
        return !TextUtils.isEmpty(getMasterUserId());
    }

    /**
     * Compares against the literal 2; no constant for this type sits beside TYPE_NORMAL and
     * TYPE_BUDDHIST.
     */
    public boolean isBelievers() {
        return userType == 2;
    }

    public boolean isBuddhist() {
        return userType == TYPE_BUDDHIST;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFuzzyHead() {
        return isFuzzyHead;
    }

    public boolean isMale() {
        // Gender 0, the int default when none was set, counts as male, so only a value other than
        // 0 and 1, such as 2, gives false.
        return 1 == getGender()|| getGender() == 0;
    }

    public boolean isNormal() {
        return userType == 1 || userType == 0;
    }

    /**
     * 督导提问权限 用于app下指导推荐
     */
    public boolean isSupervisorPermission() {
        // Null-safe: a user with no permissions object gets false rather than an exception, and
        // isWithdrawCashPermission below follows the same rule.
        return getUserPermissions() != null && getUserPermissions().isSupervisorPermission();
    }

    /**
     * 师傅提现权限
     */
    public boolean isWithdrawCashPermission() {
        return getUserPermissions() != null && getUserPermissions().isWithdrawCashPermission();
    }

    public void setAddress(String address) {
         this.address = address;
     }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBelieversCount(int believersCount) {
        this.believersCount = believersCount;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthTime(long birthTime) {
        this.birthTime = birthTime;
    }

     public void setCareer(String career) {
         this.career = career;
     }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowedCount(String followedCount) {
        this.followedCount = followedCount;
    }

    public void setFuzzyHead(boolean fuzzyHead) {
        isFuzzyHead = fuzzyHead;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setId(String id) {
        this.id = id;
        // Keeps userId equal to id. setUserId sets id directly and does not call back here.
        setUserId(id);
    }

    public void setLevel(String level) {
        this.level = level;
    }

     public void setLocation(String location) {
         this.location = location;
     }

     public void setMajor(String major) {
         this.major = major;
     }

    public void setMasterUserId(String masterUserId) {
        this.masterUserId = masterUserId;
    }

    public void setMerits(String merits) {
        this.merits = merits;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMyInviteCode(String myInviteCode) {
        this.myInviteCode = myInviteCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignatureText(String signatureText) {
        this.signatureText = signatureText;
    }

    public void setStarBean(String starBean) {
        this.starBean = starBean;
    }

    public void setStarCoin(String starCoin) {
        this.starCoin = starCoin;
    }

    public void setTempleId(String templeId) {
        this.templeId = templeId;
    }

    /**
     * Always stores userId but copies it into id only when id is empty. Example: with id "5",
     * setUserId("7") leaves id "5" and userId "7", so the two then differ and getUserId returns
     * "7".
     */
    public void setUserId(String userId) {
        this.userId = userId;
        if (TextUtils.isEmpty(this.id)) {
            this.id = userId;
        }
    }

    public void setUserIntro(String userIntro) {
        this.userIntro = userIntro;
    }

    public void setUserPermissions(UserPermissionsBean userPermissions) {
        this.userPermissions = userPermissions;
    }

    public void setUserReputationInfo(UserReputationInfo userReputationInfo) {
        this.userReputationInfo = userReputationInfo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public User clone(){
        // Always a plain User, so cloning a subclass such as FansUserBean drops its extra fields,
        // including its own followed flag.
        User user = new User();
        user.userId = this.userId;
        user.avatarUrl = this.avatarUrl;
        user.age =  this.age;
        user.birthDate =  this.birthDate;
        user.birthTime =  this.birthTime;
        user.fansCount =  this.fansCount;
        user.followedCount =  this.followedCount;
        user.gender =  this.gender;
        user.hometown =  this.hometown;
        user.id =  this.id;
        user.mobile =  this.mobile;
        user.nickname =  this.nickname;
        user.signatureText =  this.signatureText;
        user.userIntro =  this.userIntro;
        user.starCoin =  this.starCoin;
        user.starBean =  this.starBean;
        user.userType =  this.userType;
        user.myInviteCode =  this.myInviteCode;
        user.believersCount =  this.believersCount;
        user.qrcode = this.qrcode;
        user.masterUserId =  this.masterUserId;
        user.templeId = this.templeId;
        user.level = this.level;
        user.merits =  this.merits;
        user.signStatus =  this.signStatus;
        user.major =  this.major;
        user.location =  this.location;
        user.career =  this.career;
        user.address =  this.address;
        user.isFuzzyHead =  this.isFuzzyHead;
        user.userPermissions =  this.userPermissions;
        user.followed =  this.followed;
        user.userReputationInfo =  this.userReputationInfo;
        return user;
    }
}
