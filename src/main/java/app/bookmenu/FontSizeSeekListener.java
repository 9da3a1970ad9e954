/*
 * Handles the menu's page slider. While the user drags, it only updates the page text; on release
 * it moves the text view to the chosen page and repaints.
 */
package app.bookmenu;

import android.widget.SeekBar;

import org.geometerplus.zlibrary.text.view.ZLTextView;

public class FontSizeSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final BookMenuDialog menu;

    public FontSizeSeekListener(BookMenuDialog menu) {
        this.menu = menu;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int pageNum, boolean fromUser) {
        if (fromUser) {
            // Progress is zero-based: with max 19, a progress of 4 displays 5/20.
            int total = seekBar.getMax() + 1;
            menu.binding.subtitleText.setText(menu.formatPage(pageNum + 1, total));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress() + 1;
        int total = seekBar.getMax() + 1;
        jumpToPage(progress);
        menu.binding.subtitleText.setText(menu.formatPage(progress, total));
    }

    private void jumpToPage(int pageNum) {
        ZLTextView textView = menu.app.getTextView();
        // Page 1 goes through gotoHome instead of gotoPage.
        if (pageNum == 1) {
            textView.gotoHome();
        } else {
            textView.gotoPage(pageNum);
        }
        // The reset before the repaint drops pages drawn for the old position.
        menu.app.getViewWidget().reset();
        menu.app.getViewWidget().repaint();
    }
}
