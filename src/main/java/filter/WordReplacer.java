/*
 * The constructor copies the word list and sorts the copy, so later changes to the caller's list
 * have no effect. replace builds its result one word at a time, feeding the output of each
 * replacement into the next.
 */
package filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Masks sensitive words in a text: each occurrence becomes as many '*' as it has characters.
 * Longer words go first, so a word is masked whole even when a shorter one lies inside it.
 */
public class WordReplacer {
    public final List<String> words;

    public WordReplacer(List<String> words) {
        this.words = new ArrayList<>(words);
        // Sorted longest first. For example, with "abc" and "b", "xabcx" becomes "x***x". If "b"
        // went first, the result would be "xa*cx", and "abc" would no longer be found.
        Collections.sort(this.words, (a, b) -> b.length() - a.length());
    }

    public String replace(String text) {
        for (String word : words) {
            // An empty word is skipped, since it would match at every position.
            if (!word.isEmpty() && text.contains(word)) {
                StringBuilder mask = new StringBuilder();
                // The mask has one '*' per UTF-16 char of the word.
                for (int i = 0; i < word.length(); i++) {
                    mask.append('*');
                }
                text = text.replace(word, mask);
            }
        }
        return text;
    }
}
