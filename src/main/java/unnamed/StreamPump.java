/*
 * Holds a public input/output stream pair; subclasses implement pump to move data between them,
 * returning an int whose meaning they define.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamPump {
    public InputStream input;
    public OutputStream output;

    public StreamPump(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public abstract int pump() throws IOException;
}
