/*
 * Plain data holders for the relationship list. Each ResultEntity pairs a status and the current
 * user's own name for the other user with a UserEntity that carries that user's id, nickname and
 * portrait. Fields are public and are also read through getters.
 */
package com.pelvalor.mobileim.uikit.model.response;

/**
 * The current user's relationships as the server lists them.
 */
public class UserRelationshipResponse {

    /** One other user, with the relation's status (20: friends) and the name the current user gave them. */
    public static class ResultEntity {
        public String displayName;
        public int status;
        public UserEntity user;

        public String getDisplayName() {
            return displayName;
        }

        public int getStatus() {
            return status;
        }

        public UserEntity getUser() {
            return user;
        }
    }

    public static class UserEntity {
        public String id;
        public String nickname;
        public String portraitUri;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPortraitUri() {
            return portraitUri;
        }
    }
}
