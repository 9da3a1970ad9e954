package pinyin;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import matching.PhraseMatch;
import matching.PhraseTrie;

/**
 * A simple string formatter in pinyin.
 * Phrases found in the dictionaries are converted as a whole, other characters one by one.
 * @see PinyinHelper#convert(String, String)
 */
public final class PinyinFormatter {
	/**
	 * compare two matched items by start, longer items first when the starts are equal
	 */
	static final class StartLengthComparator implements Comparator<PhraseMatch> {
		/**
		 * Orders by start, ascending. Equal starts put the longer match first, so a match of
		 * length 3 at 0 sorts before a match of length 1 at 0.
		 */
		@Override
		public int compare(PhraseMatch a, PhraseMatch b) {
			if(a.getStart() == b.getStart()) {
				if(a.size() < b.size()) {
					return 1;
				}else if(a.size() == b.size()) {
					return 0;
				}else {
					return -1;
				}
			}else if(a.getStart() < b.getStart()) {
				return -1;
			}else if(a.getStart() == b.getStart()) {
				return 0;
			}else {
				return 1;
			}
		}
	}
	
	/**
	 * Null or empty input is returned unchanged. Phrases found through the trie are written from
	 * the dictionaries in upper case, and every other character goes through charToPinyin. The
	 * separator goes between units, never after the last one.
	 */
	public static String convert(String str, PhraseTrie trie, List<PinyinDict> dictionaries, String separator, OverlapStrategy resolver) {
		if(str == null || str.length() == 0) {
			return str;
		}
		// Without a trie or a resolver, every character is converted on its own. This happens when
		// nothing is configured or no dictionary has words.
		if(trie == null || resolver == null) {
			StringBuffer sbf = new StringBuffer();
			for(int i = 0; i < str.length(); i++) {
				sbf.append(PinyinHelper.charToPinyin(str.charAt(i)));
				if(i != str.length()-1) {
					sbf.append(separator);
				}
			}
			return sbf.toString();
		}
		Collection<PhraseMatch> matches = trie.findAll(str);
		List<PhraseMatch> arrays = resolver.resolve(matches);
		// Sorts the list returned by the resolver in place, so that list must be mutable.
		Collections.sort(arrays, comparator);
		StringBuffer sbf = new StringBuffer();
		// i walks the string and j walks the matches. j only moves when i lands exactly on the
		// next match's start, so the matches must be sorted by start and must not overlap.
		for(int i = 0, j = 0; i < str.length();) {
			if(j < arrays.size() && i == arrays.get(j).getStart()) {
				// The trie is built from the same dictionaries, so a matched phrase is expected to
				// be found here. If it is not, this throws.
				String[] pinyins = findWordPinyin(arrays.get(j).getPhrase(), dictionaries);
				for(int a = 0; a < pinyins.length; a++) {
					sbf.append(pinyins[a].toUpperCase());
					if(a != pinyins.length - 1) {
						sbf.append(separator);
					}
				}
				// Skip the whole phrase. For example, a 2-character match at 0 moves i to 2.
				i += arrays.get(j).size();
				j += 1;
			}else {
				sbf.append(PinyinHelper.charToPinyin(str.charAt(i)));
				i += 1;
			}
			if(i != str.length()) {
				sbf.append(separator);
			}
		}
		return sbf.toString();
	}
	
	/**
	 * find the pinyin arrays of the given word.
	 * @param word
	 * @param dictionaries
	 * @return the pinyin of the word from the first dictionary that contains it
	 * @throws IllegalArgumentException if no dictionary contains the word
	 */
	public static String[] findWordPinyin(String word, List<PinyinDict> dictionaries) {
		// A null list and null dictionaries are skipped. The first dictionary holding the word
		// wins.
		if(dictionaries != null) {
			for(PinyinDict dict : dictionaries) {
				if(dict != null && dict.words() != null && dict.words().contains(word)) {
					return dict.toPinyin(word);
				}
			}
		}
		throw new IllegalArgumentException("No pinyin dict contains word: " + word);
	}
	
	public static final StartLengthComparator comparator  = new StartLengthComparator();
}
