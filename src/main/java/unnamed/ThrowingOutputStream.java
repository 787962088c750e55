/*
 * Output stream that throws IllegalStateException, with SettingsHolder's current errorMessage,
 * whenever a single byte is written, including through OutputStream's default array writes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ThrowingOutputStream extends OutputStream {
    public static final ThrowingOutputStream INSTANCE = new ThrowingOutputStream();

    private ThrowingOutputStream() {
    }

    @Override
    public void write(int b) throws IOException {
        throw new IllegalStateException(SettingsHolder.getInstance().errorMessage);
    }
}
