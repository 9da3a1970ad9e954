/*
 * Abstract base that stores one int value behind a plain getter and setter.
 */
package traffic;

public abstract class IntValueHolder {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
