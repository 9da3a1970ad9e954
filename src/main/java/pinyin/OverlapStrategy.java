package pinyin;

import java.util.Collection;
import java.util.List;

import matching.PhraseMatch;

/**
 * <p>When multiple segmentations are reasonable, select a proper strategy to filter bad matches on base of reasonable matches.</p>
 */
public interface OverlapStrategy {
	/**
	 * 将可能发生冲突的匹配结果过滤，找到没有任何重叠的结果.
	 * @param matches 可能有重叠的匹配结果
	 * @return 没有重叠的匹配结果
	 */
	public List<PhraseMatch> resolve(Collection<PhraseMatch> matches);
}
