package app.pinyin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final public class ToneComboListener implements ActionListener {
	public final PinyinApplet frame;

	public ToneComboListener(PinyinApplet frame) {
		this.frame = frame;
	}

	// the third tone type forces the third vowel type and locks the vowel box
	public void actionPerformed(ActionEvent ae) {
		// Compared by reference against toneTypes[2]; index 2 of the vowel box stands for
		// vCharTypes[2].
		if (frame.toneTypes[2] == (String) PinyinApplet
				.getToneBox(frame).getSelectedItem()) {
			PinyinApplet.getVowelBox(frame).setSelectedIndex(2);
			PinyinApplet.getVowelBox(frame).setEnabled(false);
		}
		else {
			// Re-enabling keeps the vowel choice that was forced earlier until the user changes
			// it.
			PinyinApplet.getVowelBox(frame).setEnabled(true);
		}
	}
}
