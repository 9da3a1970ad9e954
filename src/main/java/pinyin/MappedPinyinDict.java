/*
 * Adapts a word-to-pinyin Map to PinyinDict; lookups and the word set come straight from
 * mapping(), or are null when it returns null.
 */
package pinyin;

import java.util.Map;
import java.util.Set;

public abstract class MappedPinyinDict implements PinyinDict {
	public abstract Map<String, String[]> mapping();

	@Override
	public String[] toPinyin(String word) {
		return mapping() != null?
				mapping().get(word):
				null;
		
	}

	@Override
	public Set<String> words() {
		return mapping() != null? 
				mapping().keySet():
				null;
	}
}
