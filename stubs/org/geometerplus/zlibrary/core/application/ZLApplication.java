// Stand-in for the FBReader e-book engine's ZLApplication: the current reader app and its actions by id.
package org.geometerplus.zlibrary.core.application;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps actions by id, so a later add under the same id replaces the earlier one; runAction does
 * nothing for an unknown or disabled id.
 */
public abstract class ZLApplication {
    private static ZLApplication ourInstance;

    private final Activity window;
    private final Map<String, ZLAction> actions = new HashMap<>();

    public static ZLApplication Instance() {
        return ourInstance;
    }

    protected ZLApplication(Activity window) {
        this.window = window;
        ourInstance = this;
    }

    public final void addAction(String actionId, ZLAction action) {
        actions.put(actionId, action);
    }

    public final void runAction(String actionId, Object... params) {
        ZLAction action = actions.get(actionId);
        if (action != null && action.isEnabled()) {
            action.run(params);
        }
    }

    public void closeWindow() {
        window.finish();
    }

    public abstract static class ZLAction {
        public boolean isEnabled() {
            return true;
        }

        protected abstract void run(Object... params);
    }
}
