/*
 * Handles the applet window's close event: it stops the applet, destroys it, and then ends the
 * whole JVM.
 */
package app.pinyin;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final public class AppletWindowListener extends WindowAdapter {
	public final PinyinApplet appletDemo;

	public AppletWindowListener(PinyinApplet appletDemo) {
		this.appletDemo = appletDemo;
	}

	public void windowClosing(WindowEvent e) {
		appletDemo.stop();
		appletDemo.destroy();
		System.exit(0);
	}
}
