/*
 * Declares a group type that has no fields or methods of its own.
 */
package com.pelvalor.mobileim.bean.group;

public class ImGroup {

}
