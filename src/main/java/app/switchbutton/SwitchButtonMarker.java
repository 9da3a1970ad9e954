/*
 * Declares an empty public class with no fields or methods.
 */
package app.switchbutton;

public class SwitchButtonMarker {
}
