package pinyin;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import matching.PhraseTrie;

/**
 * <p>Build a trie tree from the words of pinyin dictionaries.</p>
 */
public final class TrieBuilder {
	/**
	 * build a trie from given dictionaries.
	 * @param dictionaries
	 * @return the trie, or null when the dictionaries contain no words
	 */
	public static PhraseTrie buildTrie(List<PinyinDict> dictionaries) {
		// The TreeSet merges phrases shared by several dictionaries and adds each phrase once.
		Set<String> phrases = new TreeSet<String>();
		PhraseTrie.Builder builder = PhraseTrie.builder();
		if(dictionaries != null) {
			for(PinyinDict dict : dictionaries) {
				if(dict != null && dict.words() != null) {
					phrases.addAll(dict.words());
				}
			}
			if(phrases.size() > 0) {
				for(String phrase : phrases) {
					builder.addPhrase(phrase);
				}
				return builder.build();
			}
		}
		// Null means no trie, which makes convert work character by character.
		return null;
	}
}
