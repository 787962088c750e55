/*
 * Presents an array of SequenceableLoaders as a single loader. Position queries take the minimum
 * over the loaders that report one, with Long.MIN_VALUE meaning that none does. continueLoading
 * uses that minimum to decide which loaders to advance. reevaluateBuffer is forwarded to every
 * loader in array order.
 */
package unnamed;

import com.google.android.exoplayer2.source.SequenceableLoader;

/**
 * Composes multiple {@link SequenceableLoader}s.
 */
public class CompositeLoader implements SequenceableLoader {

    public final SequenceableLoader[] loaders;

    public CompositeLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public boolean isLoading() {
        for (SequenceableLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getNextLoadPositionUs() {
        // Long.MAX_VALUE marks that no position has been found yet, and loaders reporting
        // Long.MIN_VALUE are skipped, so loaders at 500, 300 and MIN_VALUE give 300.
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        return nextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : nextLoadPositionUs;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgressThisIteration;
        boolean madeProgress = false;
        // Passes repeat while any advanced loader reports progress, since loading can move the
        // overall minimum and let a different loader qualify on the next pass.
        do {
            madeProgressThisIteration = false;
            long nextLoadPositionUs = getNextLoadPositionUs();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (SequenceableLoader loader : loaders) {
                long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
                // A loader is advanced if it sits at the overall minimum or already trails the
                // playback position; with minimum 200 and position 400, loaders at 200 and 350
                // load and one at 600 waits.
                boolean isLoadingLoader =
                        loaderNextLoadPositionUs == nextLoadPositionUs
                                || (loaderNextLoadPositionUs != Long.MIN_VALUE
                                && loaderNextLoadPositionUs <= positionUs);
                if (isLoadingLoader) {
                    madeProgressThisIteration |= loader.continueLoading(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderBufferedPositionUs = loader.getBufferedPositionUs();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        // Same reduction as the next-load position: the earliest buffered position wins, and an
        // empty array or all-MIN_VALUE loaders give Long.MIN_VALUE.
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        for (SequenceableLoader loader : loaders) {
            loader.reevaluateBuffer(positionUs);
        }
    }
}
