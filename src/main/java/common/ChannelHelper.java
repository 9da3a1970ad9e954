package common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The release channel of this build, from the manifest's application meta-data "CHANNEL"; null
 * when the manifest names none. It goes to analytics and, as releaseChannel, to every API call.
 */
public class ChannelHelper {
    public static final String META_CHANNEL = "CHANNEL";

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData.getString(META_CHANNEL) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
