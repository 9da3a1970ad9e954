/*
 * Output stream that discards every byte written to it.
 */
package app.io;

import java.io.IOException;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public void write(int b) throws IOException {}
}
