/*
 * Holds the service permission string for a push SDK as a nested constant.
 */
package app.config;

public final class GetuiConfig {

	public static final class GetuiPermission {

		public static final String getuiServiceAction = "getui.permission.GetuiService.com.example.chatapp"; // 个推SDK服务权限
	}
}
