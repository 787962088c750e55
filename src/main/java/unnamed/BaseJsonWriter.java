package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Writes JSON objects, one a line, to the file that {@link #getPath} names under the context's files folder:
 * {@link #write} keeps a line until {@link #flush} appends the kept lines to the file, and {@link #rotate}
 * flushes and moves the file aside (its path with ".1"), so that the next lines start a new file.
 */
public abstract class BaseJsonWriter {
    private final Context context;
    private final StringBuilder pending = new StringBuilder();

    public BaseJsonWriter(Context context) {
        this.context = context;
    }

    public abstract String getPath();

    protected String buildPath(String name) {
        return new File(context.getFilesDir(), name).getPath();
    }

    public synchronized void write(JSONObject json) {
        pending.append(json.toString()).append('\n');
    }

    public synchronized void flush() {
        if (pending.length() == 0) {
            return;
        }
        try (Writer writer = new FileWriter(getPath(), true)) {
            writer.write(pending.toString());
            pending.setLength(0);
        } catch (IOException e) {
            Logger3.error(StringCipher.encrypt(""), e.getMessage());
        }
    }

    public synchronized void rotate() {
        flush();
        File file = new File(getPath());
        file.renameTo(new File(getPath() + ".1"));
    }
}
