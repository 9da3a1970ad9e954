/*
 * Stores integer bit flags per scope string, merging new bits with OR.
 */
package app.livedata;

import java.util.HashMap;
import java.util.Map;

import app.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FlagSet {
    public Map<String, Integer> flags = new HashMap<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean addFlags(String scope, int flagsToAdd) {
        Integer flags = this.flags.get(scope);
        int flagsInt = flags != null ? flags : 0;
        boolean alreadyContains = (flagsInt & flagsToAdd) != 0;
        this.flags.put(scope, flagsInt | flagsToAdd);
        return !alreadyContains;
    }
}
