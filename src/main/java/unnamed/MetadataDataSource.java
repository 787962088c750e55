package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface MetadataDataSource extends DataSource{
    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    /**
     * Returns the response headers associated with the last {@link #open} call. By default an
     * empty map is returned.
     */
    default Map<String, List<String>> getResponseHeaders() {
        // Sources without headers inherit this empty map. Callers must not modify it, because
        // Collections.emptyMap is immutable.
        return Collections.emptyMap();
    }

    /**
     * Closes the source.
     *
     * @throws IOException If an error occurs closing the source.
     */
    void close() throws IOException;

    void addTransferListener(TransferListener transferListener);

    /**
     * Creates a new source on each call to createDataSource.
     */
    interface Factory{
        MetadataDataSource createDataSource();
    }
}
