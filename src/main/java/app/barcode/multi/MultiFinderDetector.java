/*
 * Scans a binary image row by row for black-white-black-white-black runs in finder-pattern
 * proportions and registers each confirmed center through the inherited confirmCenter. It then
 * combines the collected centers into every triple that could be the three corners of one barcode.
 * decodeMultiple has to finish the scan before it calls generateCandidateTriangles, because that
 * method reads the centers the scan stored in the base detector. Triples are filtered by similar
 * module size, overall size in modules, and a near right-isosceles shape. Each survivor is put in
 * corner order and wrapped in a FinderPatternGroup.
 */
package app.barcode.multi;

import app.barcode.core.FinderDetector;
import app.barcode.core.FinderPattern;
import app.barcode.core.FinderPatternGroup;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class MultiFinderDetector extends FinderDetector {
    /**
     * Bounds for the triangle score, which is the mean length of the two sides meeting at the
     * top-left pattern, measured in module sizes of the first pattern; sides of 100 and 100 pixels
     * with module size 5 score 20 and pass.
     */
    public static final float MAX_TRIANGLE_SCORE = 180.0f;
    public static final float MIN_TRIANGLE_SCORE = 9.0f;
    /**
     * Used with MAX_MODULE_SIZE_DIFF: two patterns count as too different only when their module
     * sizes differ by more than 0.5 pixels and also by at least 5 percent of the smaller size.
     * Sizes 10 and 9.4 differ by 0.6, about 6.4 percent, so they are too different; 4 and 3.6
     * differ by only 0.4 and stay.
     */
    public static final float MIN_MODULE_RATIO_DIFF = 0.05f;
    public static final float MAX_MODULE_SIZE_DIFF = 0.5f;
    public static final FinderPatternGroup[] EMPTY_RESULTS = new FinderPatternGroup[0];

    public MultiFinderDetector(BitMatrix image) {
        super(image);
    }

    public MultiFinderDetector(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    /**
     * @return all candidate triangles of three finder patterns
     * @throws NotFoundException if fewer than three finder patterns or no candidate triangle is found
     */
    private FinderPattern[][] generateCandidateTriangles() throws NotFoundException {
        // These are the centers confirmCenter collected during the scan in decodeMultiple, and
        // this list is sorted in place below.
        List<FinderPattern> possibleCenters = this.getPossibleCenters();
        int size = possibleCenters.size();
        if (size < 3) {
            // Couldn't find enough finder patterns
            throw NotFoundException.getNotFoundInstance();
        }
        // Exactly three centers are returned as the only triangle, without the size and shape
        // checks; they are not ordered here, and decodeMultiple orders them.
        if (size == 3) {
            return new FinderPattern[][]{new FinderPattern[]{
                    possibleCenters.get(0),
                    possibleCenters.get(1),
                    possibleCenters.get(2)
            }};
        }

        // sort by estimated module size, largest first
        Collections.sort(possibleCenters, new DistanceComparator());

        List<FinderPattern[]> candidateTriangles = new ArrayList<>();
        for (int i = 0; i < size - 2; ++i) {
            FinderPattern a = possibleCenters.get(i);
            if (a == null) {
                continue;
            }
            for (int j = i + 1; j < size - 1; ++j) {
                FinderPattern b = possibleCenters.get(j);
                if (b == null) {
                    continue;
                }
                {
                    // The list is sorted largest module size first, so this difference is never
                    // negative. Once b is too much smaller than a, every later b is smaller still,
                    // so the break leaves the whole j loop for this a.
                    float moduleSizeDiff = a.getEstimatedModuleSize() - b.getEstimatedModuleSize();
                    float moduleSizeDiffRatio = moduleSizeDiff / (Math.min(
                            a.getEstimatedModuleSize(),
                            b.getEstimatedModuleSize()
                    ));
                    if (Math.abs(a.getEstimatedModuleSize() - b.getEstimatedModuleSize()) > MAX_MODULE_SIZE_DIFF
                            && moduleSizeDiffRatio >= MIN_MODULE_RATIO_DIFF) {
                        // breaks the inner loop if not possible to find closer point
                        break;
                    }
                }
                for (int k = j + 1; k < size; ++k) {
                    FinderPattern c = possibleCenters.get(k);
                    if (c == null) {
                        continue;
                    }
                    {
                        // The same test between b and c ends only the k loop, so the next b is
                        // tried.
                        float moduleSizeDiff = b.getEstimatedModuleSize() - c.getEstimatedModuleSize();
                        float moduleSizeDiffRatio = moduleSizeDiff / (Math.min(
                                b.getEstimatedModuleSize(),
                                c.getEstimatedModuleSize()
                        ));
                        if (Math.abs(b.getEstimatedModuleSize() - c.getEstimatedModuleSize()) > MAX_MODULE_SIZE_DIFF
                                && moduleSizeDiffRatio >= MIN_MODULE_RATIO_DIFF) {
                            // breaks the inner loop if not possible to find closer point
                            break;
                        }
                    }
                    FinderPattern[] triangle = new FinderPattern[]{a, b, c};
                    // orderBestPatterns reorders the array in place by geometry. As a result,
                    // abDist and acDist are the two sides meeting at the top-left pattern and
                    // cbDist is the side opposite it; the score still divides by a, the largest
                    // module size of the three.
                    ResultPoint.orderBestPatterns(triangle);
                    FinderPatternGroup triangleGroup = new FinderPatternGroup(triangle);
                    float abDist = ResultPoint.distance(triangleGroup.getTopLeft(), triangleGroup.getBottomLeft());
                    float cbDist = ResultPoint.distance(triangleGroup.getTopRight(), triangleGroup.getBottomLeft());
                    float acDist = ResultPoint.distance(triangleGroup.getTopLeft(), triangleGroup.getTopRight());
                    float triangleScore = (abDist + acDist) / (a.getEstimatedModuleSize() * 2);
                    if (triangleScore > MAX_TRIANGLE_SCORE) {
                        // too large
                        continue;
                    }
                    if (triangleScore < MIN_TRIANGLE_SCORE) {
                        // too small
                        continue;
                    }
                    // the two sides meeting at the top-left pattern must be about equal
                    if (Math.abs((abDist - acDist) / (Math.min(abDist, acDist))) >= 0.1f) {
                        continue;
                    }
                    // and the third side about as long as their hypotenuse
                    float abh = (float) Math.sqrt(abDist * abDist + acDist * acDist);
                    if (Math.abs((cbDist - abh) / (Math.min(cbDist, abh))) >= 0.1f) {
                        continue;
                    }

                    candidateTriangles.add(triangle);
                }
            }
        }

        if (candidateTriangles.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }

        return candidateTriangles.toArray(new FinderPattern[candidateTriangles.size()][]);
    }

    /**
     * @return the finder pattern groups of all candidate triangles
     * @throws NotFoundException if no candidate triangle is found
     */
    public FinderPatternGroup[] decodeMultiple(Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Only the presence of each hint key matters; its value is not read.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        boolean pureBarcode = hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE);
        BitMatrix image = this.getImage();
        int maxI = image.getWidth();
        int maxJ = image.getHeight();
        // We are looking for black/white/black/white/black modules in 1:1:3:1:1 ratio;
        // this tracks the number of black/white/black/white/black pixels seen so far
        int[] stateCount = new int[5];

        // Rows are sampled every iSkip pixels, three for each 228 rows of height. A 912-row image
        // scans every 12th row from row 11, while short images or TRY_HARDER scan every third row.
        int iSkip = (int) (maxJ / 228.0f * 3);
        if (iSkip < 3 || tryHarder) {
            iSkip = 3;
        }

        for (int j = iSkip - 1; j < maxJ; j += iSkip) {
            // Reset the state, which is the number of modules seen in each of the 5 states
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            stateCount[3] = 0;
            stateCount[4] = 0;
            int state = 0;
            for (int i = 0; i < maxI; i++) {
                if (image.get(i, j)) {
                    // Black pixel
                    if ((state & 1) == 1) { // Counting white pixels
                        state++;
                    }
                    stateCount[state]++;
                } else { // White pixel
                    if ((state & 1) == 0) { // Counting black pixels
                        // A white pixel after the fifth run closes a full candidate, with i one
                        // past its right edge.
                        if (state == 4) { // A winner?
                            if (FinderDetector.crossCheckRatios(stateCount)) { // Yes
                                if (this.confirmCenter(stateCount, j, i, pureBarcode)) {
                                    // Found a finder pattern - only reset counts so that we can search
                                    // for another finder pattern
                                    // continues i (horizontal center point of the finder pattern)
                                    stateCount[0] = 0;
                                    stateCount[1] = 0;
                                    stateCount[2] = 0;
                                    stateCount[3] = 0;
                                    stateCount[4] = 0;
                                    state = 0;
                                } else { // No, shift counts back by two
                                    // Drop the first black and white runs and keep the last three
                                    // runs as the start of a new candidate, counting the current
                                    // white pixel as the first pixel of the next white run.
                                    stateCount[0] = stateCount[2];
                                    stateCount[1] = stateCount[3];
                                    stateCount[2] = stateCount[4];
                                    stateCount[3] = 1;
                                    stateCount[4] = 0;
                                    state = 3;
                                }
                            } else { // No, shift counts back by two
                                stateCount[0] = stateCount[2];
                                stateCount[1] = stateCount[3];
                                stateCount[2] = stateCount[4];
                                stateCount[3] = 1;
                                stateCount[4] = 0;
                                state = 3;
                            }
                        } else {
                            stateCount[++state]++;
                        }
                    } else { // Counting white pixels
                        stateCount[state]++;
                    }
                }
            }
            // A candidate whose last black run reaches the right edge is checked with maxI as its
            // end.
            if (FinderDetector.crossCheckRatios(stateCount)) {
                this.confirmCenter(stateCount, j, maxI, pureBarcode);
            }
        }

        // Throws NotFoundException when fewer than three centers were confirmed or no triple
        // passes the triangle checks.
        FinderPattern[][] candidateTriangles = this.generateCandidateTriangles();
        List<FinderPatternGroup> finderPatternGroups = new ArrayList<>();
        for (FinderPattern[] candidateTriangle : candidateTriangles) {
            // Needed for the three-center shortcut, whose triple is not yet ordered; other triples
            // are already in corner order.
            ResultPoint.orderBestPatterns(candidateTriangle);
            finderPatternGroups.add(new FinderPatternGroup(candidateTriangle));
        }
        if (finderPatternGroups.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            return finderPatternGroups.toArray(new FinderPatternGroup[finderPatternGroups.size()]);
        }
    }

    /**
     * <p>A comparator that orders FinderPatterns by their estimated module size.</p>
     */
    private static final class DistanceComparator implements Serializable, Comparator<FinderPattern> {
        public DistanceComparator() {
        }

        @Override
        public int compare(FinderPattern center1, FinderPattern center2) {
            // Returns -1 when center1 has the larger module size, so sorting puts the largest
            // first; equal sizes compare as 0.
            double value = center2.getEstimatedModuleSize() - center1.getEstimatedModuleSize();
            if (value < 0.0) {
                return -1;
            }
            if (value > 0.0) {
                return 1;
            }
            return 0;
        }
    }
}
