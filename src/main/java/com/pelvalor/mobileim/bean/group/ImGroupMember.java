/*
 * Group member record whose only state is the member's public user id.
 */
package com.pelvalor.mobileim.bean.group;

public class ImGroupMember  {

    public String userId;

}
