package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SkippingInputStream extends FilterInputStream {
    public SkippingInputStream(InputStream input) {
        super(input);
    }

    @Override
    public long skip(long number) throws IOException {
        long skipped = 0;
        /**
         * 因为InputStream.skip(...)不保证是skip请求的字节数，我们尝试多次来完成skip。
         */
        while (skipped < number) {
            long count = this.in.skip(number - skipped);
            if (count == 0L) {
                if (read() < 0) {
                    break;
                } else {
                    ++skipped;
                }
            } else {
                skipped += count;
            }
        }
        return skipped;
    }
}
