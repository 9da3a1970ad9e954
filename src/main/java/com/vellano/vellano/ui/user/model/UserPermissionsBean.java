/*
 * Holds one user's permission flags as ten booleans, plus an untyped permission id and a numeric
 * user id. Unset flags keep Java's default of false, so a permission that was never set reads as
 * denied. User exposes only the supervisor and withdraw-cash flags, through null-safe wrappers;
 * the other flags have only this class's getters and setters.
 */
package com.vellano.vellano.ui.user.model;

import com.vellano.vellano.common.BaseModel;

import java.io.Serializable;

  public class UserPermissionsBean extends BaseModel implements Serializable {

      /**
       * Declared as Object, so a value of any type is stored as given, and callers must check its
       * runtime type before use.
       */
      public Object permisssionId;
      /**
       * An int here, while User keeps its ids as strings, so comparing the two needs a conversion.
       */
      public int userId;
      public boolean createLivePermission;//创建线下直播权限
      public boolean perspectivePermission;//透视权限
      public boolean supervisorPermission;//督导提问权限
      public boolean inviteGuestPermission;//管理员嘉宾权限
      public boolean addSepcialUserPermission;//添加特殊用户权限
      public boolean liveComment;//直播评论权限
      public boolean withdrawCashPermission;//提现权限
      public boolean homePageLivePermission;//首页直播权限
      public boolean createReservation;//首页预约权限
      public boolean appCreateLive;//app端创建直播权限

      public Object getPermisssionId() {
          return permisssionId;
      }

      public int getUserId() {
          return userId;
      }

      public boolean isAddSepcialUserPermission() {
          return addSepcialUserPermission;
      }

      public boolean isAppCreateLive() {
          return appCreateLive;
      }

      public boolean isCreateLivePermission() {
          return createLivePermission;
      }

      public boolean isCreateReservation() {
          return createReservation;
      }

      public boolean isHomePageLivePermission() {
          return homePageLivePermission;
      }

      /**
       * These accessor names end in X and do not match the field name. JavaBeans-style
       * introspection therefore sees a property called inviteGuestPermissionX, while code reading
       * the public field uses inviteGuestPermission.
       */
      public boolean isInviteGuestPermissionX() {
          return inviteGuestPermission;
      }

      public boolean isLiveComment() {
          return liveComment;
      }

      public boolean isPerspectivePermission() {
          return perspectivePermission;
      }

      /**
       * Read by User.isSupervisorPermission, but only after User has checked that its permissions
       * object is not null.
       */
      public boolean isSupervisorPermission() {
          return supervisorPermission;
      }

      /**
       * Read by User.isWithdrawCashPermission under the same null check, so a user without a
       * permissions object is treated as lacking this flag.
       */
      public boolean isWithdrawCashPermission() {
          return withdrawCashPermission;
      }

      public void setAddSepcialUserPermission(boolean addSepcialUserPermission) {
          this.addSepcialUserPermission = addSepcialUserPermission;
      }

      public void setAppCreateLive(boolean appCreateLive) {
          this.appCreateLive = appCreateLive;
      }

      public void setCreateLivePermission(boolean createLivePermission) {
          this.createLivePermission = createLivePermission;
      }

      public void setCreateReservation(boolean createReservation) {
          this.createReservation = createReservation;
      }

      public void setHomePageLivePermission(boolean homePageLivePermission) {
          this.homePageLivePermission = homePageLivePermission;
      }

      public void setInviteGuestPermissionX(boolean inviteGuestPermission) {
          this.inviteGuestPermission = inviteGuestPermission;
      }

      public void setLiveComment(boolean liveComment) {
          this.liveComment = liveComment;
      }

      public void setPermisssionId(Object permisssionId) {
          this.permisssionId = permisssionId;
      }

      public void setPerspectivePermission(boolean perspectivePermission) {
          this.perspectivePermission = perspectivePermission;
      }

      public void setSupervisorPermission(boolean supervisorPermission) {
          this.supervisorPermission = supervisorPermission;
      }

      public void setUserId(int userId) {
          this.userId = userId;
      }

      public void setWithdrawCashPermission(boolean withdrawCashPermission) {
          this.withdrawCashPermission = withdrawCashPermission;
      }
  }
