/*
 * Holds one certificate record as six public string fields with matching getters and setters.
 * Nothing is parsed, checked or defaulted: each setter stores its argument as given, null
 * included. Because the fields are public, code can also bypass the accessors entirely. Callers
 * that need a date or a number from these values must convert them themselves.
 */
package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

public class CertModel extends BaseModel {


        /**
         * Kept as a string, not a date type, so no format is enforced and an empty or malformed
         * value passes through unchanged.
         */
        public String auditPassDate;
        public String avatarUrl;
        public String certContent;
        public String certNo;
        public String linkUrl;
        public String nickName;

        public String getAuditPassDate() {
                return auditPassDate;
        }

        public String getAvatarUrl() {
                return avatarUrl;
        }

        public String getCertContent() {
                return certContent;
        }

        public String getCertNo() {
                return certNo;
        }

        public String getLinkUrl() {
                return linkUrl;
        }

        public String getNickName() {
                return nickName;
        }

        public void setAuditPassDate(String auditPassDate) {
                this.auditPassDate = auditPassDate;
        }

        public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
        }

        public void setCertContent(String certContent) {
                this.certContent = certContent;
        }

        public void setCertNo(String certNo) {
                this.certNo = certNo;
        }

        public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
        }

        public void setNickName(String nickName) {
                this.nickName = nickName;
        }

}
