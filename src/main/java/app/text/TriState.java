package app.text;

/**
 * A boolean plus a third value, UNDEFINED, distinct from both TRUE and FALSE.
 */
public enum TriState {
    /** The {@code FALSE} state. */
    FALSE,

    /** The {@code TRUE} state. */
    TRUE,

    /** The {@code UNDEFINED} state. */
    UNDEFINED
}
