/*
 * Packs the station codes of a route into a bit vector, 12 bits per code with the highest bit
 * first.
 */
package app.route;

import java.util.List;

import bits.BitVector;

/**
 * 位图生成器
 */
public final class BitmapBuilder {
    public static BitVector buildBitmap(List<RouteSegment> routeSegments) {
        // 每个编码占 12 位

        int size = (routeSegments.size() << 1) - 1;
        // 如果 lastRoute 是不完全路由则减一
        if (routeSegments.get(routeSegments.size() - 1).getEnd() == null) {
            // The list must be non-empty and its first segment must have an end. For example,
            // three segments give (3 << 1) - 1 = 5 codes, or 4 if the last one has no end, which
            // is 60 or 48 bits.
            --size;
        }

        int bitCount = size * 12;
        BitVector bitVector = new BitVector(bitCount);
        int offset = 0;

        // 首段终点
        int code = routeSegments.get(0).getEnd().getCode();
        for (int i = 11; i >= 0; --i) {
            if ((code & (1 << i)) != 0) {
                bitVector.set(offset);
            }
            ++offset;
        }

        for (int index = 1; index < routeSegments.size(); ++index) {
            RouteSegment routeSegment = routeSegments.get(index);
            code = routeSegment.getStart().getCode();
            for (int i = 11; i >= 0; --i) {
                if ((code & (1 << i)) != 0) {
                    bitVector.set(offset);
                }
                ++offset;
            }

            if (routeSegment.getEnd() != null) {
                code = routeSegment.getEnd().getCode();
                for (int i = 11; i >= 0; --i) {
                    if ((code & (1 << i)) != 0) {
                        bitVector.set(offset);
                    }
                    ++offset;
                }
            }
        }

        return bitVector;
    }
}
