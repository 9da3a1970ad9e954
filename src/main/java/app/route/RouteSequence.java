/*
 * Holds an ordered list of route segments together with a count and a completeness flag. The
 * constructor copies the given list into a new ArrayList, so later changes to the caller's list do
 * not show here. Equality and hashing use the items and the flag but not the count, while
 * sameItems compares only the items.
 */
package app.route;

import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑线序
 */
public final class RouteSequence {
    public final List<RouteSegment> items;
    public final int count;
    public final boolean complete;

    public RouteSequence(List<RouteSegment> items, int capacity, boolean complete) {
        this.items = new ArrayList<>(items);
        this.count = capacity;
        this.complete = complete;
    }

    public List<RouteSegment> getItems() {
        return this.items;
    }

    public int getCount() { return this.count; }

    public boolean isComplete() {
        return this.complete;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RouteSequence)) {
            return false;
        }
        RouteSequence other = (RouteSequence)obj;
        return this.items.equals(other.getItems()) && this.complete == other.complete;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.complete).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }

    /**
     * 判断条目列表是否相同
     */
    public boolean sameItems(List<RouteSegment> otherItems) {
        return this.items.equals(otherItems);
    }
}
