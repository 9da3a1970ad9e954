/*
 * Keeps process-wide static references to a Context, the thread that ran init, that thread's id
 * and a Handler, so other code can reach them without passing them around. init must run before
 * restartApp or the getters are used, because they only return what init or the setters stored.
 */
package app.core2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class AppContext {
    public static Context context;
    public static Thread thread;
    public static long threadId;
    public static Looper looper;
    public static Handler handler;
    public static void init(Context context){
        setContext(context);
        setThread(Thread.currentThread());  //当前线程
        setThreadId(Process.myTid());       //当前线程Id
        // new Handler() binds to the calling thread's Looper and throws if that thread has none,
        // so init must run on a thread with a Looper, such as the main thread.
        setHandler(new Handler()); //绑定当前线程的 Looper
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContext.context = context;
    }

    public static Thread getThread() {
        return thread;
    }

    public static void setThread(Thread thread) {
        AppContext.thread = thread;
    }

    public static long getThreadId() {
        return threadId;
    }

    public static void setThreadId(long threadId) {
        AppContext.threadId = threadId;
    }

    public static Looper getLooper() {
        return looper;
    }

    public static void setLooper(Looper looper) {
        AppContext.looper = looper;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        AppContext.handler = handler;
    }

    /**
     * Needs init first, since it reads the stored context; FLAG_ACTIVITY_CLEAR_TOP makes the
     * launch intent clear activities above an existing launcher activity.
     */
    public static void restartApp() {
        Context context = getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
