/*
 * Both lists only grow. contains strips every stop word from a copy of the text, then looks for
 * each word as a plain, case-sensitive substring.
 */
package filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells whether a text holds a sensitive word. Stop words (such as spaces or punctuation put
 * between the characters of a word) are taken out of the text before it is checked.
 */
public class WordFilter {
    public final List<String> words = new ArrayList<>();
    public final List<String> stopWords = new ArrayList<>();

    public void addWords(List<String> words) {
        this.words.addAll(words);
    }

    public void addStopWords(List<String> stopWords) {
        this.stopWords.addAll(stopWords);
    }

    public boolean contains(String text) {
        String plain = text;
        for (String stopWord : stopWords) {
            // Empty entries are skipped, since an empty word would match every text.
            if (!stopWord.isEmpty()) {
                // Stop words are removed in list order. For example, with stop word "-" and word
                // "ab", the text "a-b" becomes "ab" and matches.
                plain = plain.replace(stopWord, "");
            }
        }
        for (String word : words) {
            if (!word.isEmpty() && plain.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
