// Stand-in for the com.developit.lib base Application: keeps the running instance and sets up LitePal on start.
package com.developit.lib.base;

import android.app.Application;

import org.litepal.LitePal;

public abstract class BaseApplication extends Application {
    private static BaseApplication instance;

    public BaseApplication() {
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public abstract BaseApplication getApplication();

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
