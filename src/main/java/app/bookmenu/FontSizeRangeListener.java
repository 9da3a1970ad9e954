/*
 * Applies a font size from the menu's range bar once the thumb is released, ignoring drag and
 * touch-down events.
 */
package app.bookmenu;

import com.jaygoo.widget.RangeSeekBar;

import com.jaygoo.widget.OnRangeChangedListener;

public class FontSizeRangeListener implements OnRangeChangedListener {

    public final BookMenuDialog menu;

    public FontSizeRangeListener(BookMenuDialog bookMenuDialog) {
        this.menu = bookMenuDialog;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

    }

    @Override
    public void onRangeTouchDown(RangeSeekBar seekBar, boolean isLeftSeekBar) {

    }

    @Override
    public void onRangeTouchUp(RangeSeekBar view, boolean isLeftSeekBar) {
        // Only the left thumb's progress is read and cast to int, so 49.7 becomes 49 before it
        // reaches setFontSize.
        float fontSize = view.getLeftSeekBar().getProgress();
        menu.setFontSize((int) fontSize);
    }
}
