package unnamed;

import com.google.android.exoplayer2.source.SequenceableLoader;

public interface Transformer3 {

    /**
     * This takes SequenceableLoader arguments as varargs and may receive an empty array.
     */
    SequenceableLoader transform(SequenceableLoader... transforms);
}
