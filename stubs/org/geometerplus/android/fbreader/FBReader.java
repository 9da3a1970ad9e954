// Stand-in for the FBReader e-book engine's reader Activity: no book engine; it shows an empty main view and keeps the reader's actions.
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.github.johnpersano.supertoasts.SuperActivityToast;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.options.CancelMenuHelper;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.text.view.ZLTextRegion;

public class FBReader extends Activity {
    public FBReaderApp myFBReaderApp;
    public View myMainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myFBReaderApp = new FBReaderApp(this);
        myMainView = new FrameLayout(this);
        myMainView.setId(org.geometerplus.zlibrary.ui.android.R.id.dl);
        // A tap on the page opens the menu, as the engine's middle tap zone does.
        myMainView.setOnClickListener(v -> myFBReaderApp.runAction("menu"));
        setContentView(myMainView);
    }

    /** The engine's default keys: menu runs the "menu" action, back the "cancelMenu" action. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            myFBReaderApp.runAction(keyCode == KeyEvent.KEYCODE_MENU ? "menu" : "cancelMenu");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void addAction(String actionId, ZLApplication.ZLAction action) {
        myFBReaderApp.addAction(actionId, action);
    }

    public void showToast(SuperActivityToast toast) {
        toast.show();
    }

    /** There is no text view to outline in. */
    public void outlineRegion(ZLTextRegion.Soul soul) {
    }

    /** A cancel-menu result of type "close" closes the reader. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && CancelMenuHelper.ActionType.close.name().equals(data.getStringExtra("fbreader.type"))) {
            myFBReaderApp.closeWindow();
        }
    }
}
