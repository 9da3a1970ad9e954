package pinyin;

import java.util.Set;

/**
 * convert a word to pinyin.
 * example: "铂金" ==> {"bo", "jin"}
 */
public interface PinyinDict {
	/**
	 * convert the given word to pinyin.
	 * @param word
	 */
	public String[] toPinyin(String word);
	
	/**
	 * @return all words can be convert by this dictionary.
	 */
	public Set<String> words();
}
