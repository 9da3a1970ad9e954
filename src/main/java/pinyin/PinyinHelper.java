package pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import matching.PhraseTrie;

/**
 * <p>The helper helps you transform Chinese to Pinyin.</p>
 * <p>You can use {@link #convert(String, String)} to convert Chinese symbols to a pinyin string. The string is
 * combined of all match phrase and single word of the given string. </p>
 * <p>Optimize the matching degree by adding dictionary to the helper with {@link Builder#addDictionary(PinyinDict)}</p>
 * <p>Overlapping phrase matches are resolved by the {@link OverlapStrategy} of the builder.</p>
 * <p>Once a dictionary is added to the helper, it is used to transform Chinese symbols to Pinyin in all situation.</p>
 */
public final class PinyinHelper {
	/**
	 * <p>Build the helper for supporting more settings</p>
	 * <p>Settings can take effect after calling {@link #configure(Builder)} and succeeds to compile phrases to a trie tree.
	 * Init with a non-null list of dictionaries and a resolver will succeeds.
	 */
	public static final class Builder{
		/**
		 * Copies the list, so later changes to the caller's list do not reach the builder. The
		 * resolver defaults to OverlapFilter.
		 */
		Builder(List<PinyinDict> dictionaries) {
			if(dictionaries != null) {
				this.dictionaries = new ArrayList<PinyinDict>(dictionaries);
			}
			this.resolver = new OverlapFilter();
		}
		
		/**
		 * <p>Add a pinyin dict to helper</p>
		 * <p>If multiple dictionaries have the same word, the pinyin of the dictionary added first is used.</p>
		 * @param dictionary
		 */
		public Builder addDictionary(PinyinDict dictionary) {
			if(dictionary != null) {
				// Adds nothing twice, by equals. Order of addition decides which dictionary wins
				// for a shared word.
				if (this.dictionaries == null) {
					this.dictionaries = new ArrayList<PinyinDict>();
					this.dictionaries.add(dictionary);
				}else if(!this.dictionaries.contains(dictionary)) {
					this.dictionaries.add(dictionary);
				}
			}
			return this;
		}

		/**
		 * <p>The {@link OverlapStrategy} that chooses a proper set of matches from all matches.</p>
		 */
		public OverlapStrategy getResolver() {
			return this.resolver;
		}
		
		/**
		 * With the default resolver, this is false only while no dictionary has been added.
		 */
		public boolean isReady() {
			return getDictionaries() != null && getResolver() != null;
		}
		
		public List<PinyinDict> getDictionaries() {
			return dictionaries;
		}

		public OverlapStrategy resolver;
		public List<PinyinDict> dictionaries;
	}
	
	public static void configure(Builder builder) {
		// A null builder clears everything, so convert falls back to converting characters one by
		// one.
		if(builder == null) {
			dictionaries = null;
			trie = null;
			overlapStrategy = null;
			return;
		}
		// A builder that is not ready leaves the current settings untouched.
		if(builder.isReady()) {
			// This is a read-only view over the builder's list, not a copy. The builder must not
			// change afterwards, or the list and the trie built from it disagree.
			dictionaries = Collections.unmodifiableList(builder.getDictionaries());
			// Null when the dictionaries hold no words.
			trie = TrieBuilder.buildTrie(builder.getDictionaries());
			overlapStrategy = builder.getResolver();
		}
	}
	
	public static boolean hasPinyin(char chr) {
		if (('\u4E00' <= chr && chr <= '\u9FA5') && getPinyinIndex(chr) > 0 || '\u3007' == chr) {
            return true;
        } else {
            return false;
        }
	}
	
	public static String charToPinyin(char chr) {
		if(hasPinyin(chr)) {
            if (chr == '\u3007') return "LING";
            return PinyinData.PINYIN_TABLE[getPinyinIndex(chr)];
        }else {
        	return String.valueOf(chr);
        }
	}

	/**
	 * add a {@link PinyinDict} to the helper and rebuild the phrase trie.
	 * Dictionaries without words are ignored.
	 * @param dictionary
	 */
	public static void addDictionary(PinyinDict dictionary) {
		// Rebuilds the whole trie from the current dictionaries plus this one. Dictionaries
		// without words change nothing.
		if(dictionary != null && dictionary.words() != null && dictionary.words().size() != 0) {
			configure(
					new Builder(PinyinHelper.dictionaries)
					.addDictionary(dictionary)
				);
		}
	}
	
	public static Builder builder() {
		return new Builder(null);
	}
	
	/**
	 * <p>Convert Chinese symbols to a pinyin string.</p>
	 * <p>Phrases matched in the dictionaries are converted as a whole, other characters one by one.</p>
	 * @see PinyinFormatter#convert(String, PhraseTrie, List, String, OverlapStrategy)
	 */
	public static String convert(String str, String separator) {
		return PinyinFormatter.convert(str, trie, dictionaries, separator, overlapStrategy);
	}
	
	public static int getPinyinIndex(char chr) {
		int index = chr - 19968;
        if (0 <= index && index < 7000) {
        	return readEntry(PinyinCodeTable1.HIGH_BITS, PinyinCodeTable1.LOW_BYTES, index);
        } else if (7000 <= index && index < 14000) {
        	return readEntry(PinyinCodeTable2.HIGH_BITS, PinyinCodeTable2.LOW_BYTES, index - 7000);
        } else {
        	return readEntry(PinyinCodeTable3.HIGH_BITS, PinyinCodeTable3.LOW_BYTES, index - 14000);
        }
	}
	
	// the low 8 bits of an entry come from yin, the ninth bit from the bitmap idx
	public static short readEntry(byte[] idx, byte[] yin, int index) {
        // Each bitmap byte covers 8 entries. For index 19, that is byte 2, mask 3. The result
        // spans 0 to 511.
        int idx_idx = index / 8;
        int idx_off = index % 8;
        int yin_idx = index;
        short toneNum = (short)(yin[yin_idx] & 0xFF);
        if((idx[idx_idx] & PinyinData.BIT_MASKS[idx_off]) != 0) {
            toneNum |= 0x100;        
        }
        return toneNum;
	}
	
	public static PhraseTrie trie;
	public static List<PinyinDict> dictionaries;
	public static OverlapStrategy overlapStrategy;
}
