/*
 * Holds two byte arrays as a pair, keeping the references passed in, readable through fields or
 * getters.
 */
package app.qrcode2;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }
}
