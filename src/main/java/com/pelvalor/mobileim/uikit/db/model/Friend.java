/*
 * Holds one friend row. Extending LitePalSupport lets a Friend be saved and queried through
 * LitePal directly, and the no-argument constructor lets LitePal create instances when it reads
 * rows. The full constructor sets every field except userType. Only portraitUri has a setter; the
 * other fields are public and read through getters.
 */
package com.pelvalor.mobileim.uikit.db.model;

import android.text.TextUtils;

import org.litepal.crud.LitePalSupport;

/**
 * A friend of the current user, kept in the LitePal Friend table (column "userid").
 */
public class Friend extends LitePalSupport {
    public String userId;
    public String name;
    public String portraitUri;
    public String displayName;
    public String region;
    public String phoneNumber;
    public String email;
    public String timestamp;
    /** Index letters of the name and of the display name (see NameIndexer). */
    public String nameSpelling;
    public String displayNameSpelling;
    /**
     * Neither constructor sets it, so it stays 0 unless assigned directly.
     */
    public int userType;

    public Friend() {
    }

    public Friend(String userId, String name, String portraitUri, String displayName, String region,
                  String phoneNumber, String email, String timestamp, String nameSpelling,
                  String displayNameSpelling) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.displayName = displayName;
        this.region = region;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.timestamp = timestamp;
        this.nameSpelling = nameSpelling;
        this.displayNameSpelling = displayNameSpelling;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** Whether the user gave this friend a name of their own. */
    public boolean isExitsDisplayName() {
        // A null or empty displayName both count as no name of the user's own.
        return !TextUtils.isEmpty(displayName);
    }

    public int getUserType() {
        return userType;
    }
}
