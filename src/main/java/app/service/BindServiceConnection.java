/*
 * Handles the bind to the SSO service: it reads the session id and user name over IPC, unbinds
 * from the application context, and reports failure to the helper's listener when checkSession
 * returns false.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import sso.SsoService;

public class BindServiceConnection implements ServiceConnection {
    public final SsoLoginHelper outer;

    public BindServiceConnection(SsoLoginHelper outer) {
        this.outer = outer;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        SsoService ssoService = SsoService.Stub.asInterface(service);
        String sessionId;
        String userName;
        try {
            sessionId = ssoService.getSessionId();
            userName = ssoService.getUserName();
            SsoLoginHelper.getContext(this.outer).getApplicationContext().unbindService(SsoLoginHelper.getConnection(this.outer));
            if (!SsoLoginHelper.checkSession(outer, sessionId, userName)) {
                SsoLoginHelper.getListener(outer).onFailure(SsoLoginHelper.getRequest(outer));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A lost service connection is always reported to the listener as a failure of the current
        // request.
        SsoLoginHelper.getListener(outer).onFailure(SsoLoginHelper.getRequest(outer));
    }
}
