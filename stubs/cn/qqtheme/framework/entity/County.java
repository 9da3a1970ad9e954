// Stand-in for AndroidPicker's County bean.
package cn.qqtheme.framework.entity;

public class County extends Area {
}
