/*
 * Empty interface with no members; its only content is the annotation placed on it.
 */
package app.annotation;

import k.N_2;

@N_2(N_2.a_2.LIBRARY_GROUP)
public interface LibraryGroupMarker {
    
}
