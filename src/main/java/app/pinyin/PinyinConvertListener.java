/*
 * Fills the applet's text areas with pinyin for the first character typed, each time the action
 * fires. actionPerformed reads the input and the three combo selections. updatePinyinViews writes
 * six readings that depend only on the character. updateOutput builds a PinyinFormat from the
 * selections and writes its result to the result area. Every array from PinyinUtil passes through
 * joinLines before it reaches a text area.
 */
package app.pinyin;

import pinyinconvert.PinyinUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import pinyinformat.CaseType;
import pinyinformat.PinyinFormat;
import pinyinformat.ToneType;
import pinyinformat.VowelType;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

final public class PinyinConvertListener implements ActionListener {
	public final PinyinApplet frame;

	public PinyinConvertListener(PinyinApplet frame) {
		this.frame = frame;
	}

	// 格式化（每行加换行符）
	private String joinLines(String[] strings) {
		// A line separator follows every entry, including the last one, and null or empty input
		// gives an empty string. For example, {"zhong","chong"} becomes "zhong\nchong\n" where the
		// separator is \n.
		StringBuffer strbuf = new StringBuffer();
		if (strings != null && strings.length > 0) {
			for (int i = 0, len = strings.length; i < len; i++) {
				strbuf.append(strings[i]);
				strbuf.append(System.getProperty("line.separator"));
			}
		}
		return strbuf.toString();
	}

	// 更新拼音视图
	private void updatePinyinViews(char ch)
	{
		// The six areas are filled one after another from the character alone, so the combo boxes
		// have no effect on them.
		String[] plainPinyin = PinyinUtil.getPinyinNoTone(ch);
		PinyinApplet.getPlainArea(frame).setText(joinLines(plainPinyin));

		String[] pinyinWithToneMark = PinyinUtil.getPinyinToneMark(ch);
		PinyinApplet.getToneMarkArea(frame).setText(
				joinLines(pinyinWithToneMark));

		String[] pinyinWithToneNumber = PinyinUtil.getPinyinToneNumber(ch);
		PinyinApplet.getToneNumberArea(frame).setText(
				joinLines(pinyinWithToneNumber));

		String[] firstLetters = PinyinUtil.getFirstLetters(ch);
		PinyinApplet.getFirstLetterArea(frame)
				.setText(joinLines(firstLetters));

		String[] finalStr = PinyinUtil.getFinal(ch);
		PinyinApplet.getFinalArea(frame).setText(joinLines(finalStr));

		String[] pinyinDefault = PinyinUtil.getPinyinDefault(ch);
		PinyinApplet.getDefaultArea(frame).setText(joinLines(pinyinDefault));
	}

	private void updateOutput(char ch, String tone, String vowel, String caseStr) {

		PinyinFormat format = new PinyinFormat();

		// Each selection is compared with == against the frame's array, so a match needs the
		// selected item to be the very same String object as the entry. When no entry matches, the
		// format keeps whatever setting a new PinyinFormat starts with.
		String[] toneTypes = frame.toneTypes;
		if (toneTypes[0] == tone) {
			format.setToneType(ToneType.NUMBER);
		}
		else if (toneTypes[1] == tone) {
			format.setToneType(ToneType.NONE);
		}
		else if (toneTypes[2] == tone) {
			format.setToneType(ToneType.MARK);
		}

		String[] vCharTypes = frame.vCharTypes;
		if (vCharTypes[0] == vowel) {
			format.setVowelType(VowelType.WITH_V);
		}
		else if (vCharTypes[1] == vowel) {
			format.setVowelType(VowelType.WITH_U_AND_COLON);
		}
		else if (vCharTypes[2] == vowel) {
			// The tone box forces this one with tone marks, the only vowel type they allow.
			format.setVowelType(VowelType.WITH_U_UNICODE);
		}

		String[] caseTypes = frame.caseTypes;
		if (caseTypes[0] == caseStr) {
			format.setCaseType(CaseType.LOWERCASE);
		}
		else if (caseTypes[1] == caseStr) {
			format.setCaseType(CaseType.UPPERCASE);
		}

		String[] results = null;

		try {
			results = PinyinUtil.getPinyinWithFormat(ch, format);
		}
		catch (BadHanyuPinyinOutputFormatCombination e) {
			// 酌情捕捉异常
			e.printStackTrace();
		}

		// If the format combination was rejected, results is still null here, so joinLines returns
		// an empty string and the result area is cleared.
		String result = joinLines(results);
		PinyinApplet.getResultArea(frame).setText(result);
	}

	public void actionPerformed(ActionEvent ae) {
		String text = PinyinApplet.getInputText(frame);
		// Only the first character is converted. An empty input makes charAt throw before any area
		// is changed.
		char ch = text.charAt(0);
		updatePinyinViews(ch);
		String tone = (String) PinyinApplet.getToneBox(frame)
				.getSelectedItem();
		String vowel = (String) PinyinApplet.getVowelBox(frame)
				.getSelectedItem();
		String caseStr = (String) PinyinApplet.getCaseBox(frame)
				.getSelectedItem();
		updateOutput(ch, tone, vowel, caseStr);
	}
}
