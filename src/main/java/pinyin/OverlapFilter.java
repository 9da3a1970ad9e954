/*
 * Keeps a non-overlapping subset of phrase matches by scanning them in start order, longest first
 * on ties. It keeps each match that begins after the end of the last kept one.
 */
package pinyin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import matching.PhraseMatch;

/**
 * filter matches when multiple matches are overlap.
 */
public final class OverlapFilter implements OverlapStrategy {
	@Override
	public List<PhraseMatch> resolve(Collection<PhraseMatch> matches) {
		if(matches == null) {
			return null;
		}
		List<PhraseMatch> list = new ArrayList<>(matches);
		Collections.sort(list, comparator);
		int maxEnd = -1;
		Set<PhraseMatch> abandons = new TreeSet<PhraseMatch>();
		for(PhraseMatch match : list) {
			// Example: of a match from start 0 to end 2 and one from start 1 to end 3, only the
			// first is kept, since 1 is not past maxEnd 2.
			if(match.getStart() > maxEnd && match.getEnd() > maxEnd) {
				maxEnd = match.getEnd();
			}else {
				abandons.add(match);
			}
		}
		list.removeAll(abandons);
		return list;
	}
	
	public static final PinyinFormatter.StartLengthComparator comparator  = new PinyinFormatter.StartLengthComparator();
}
