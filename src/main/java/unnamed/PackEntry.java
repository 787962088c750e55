package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.StoredObjectRepresentation;

/**
 * The entry that a {@link TokenLookup} looks a token up for; a {@link RecordWrapper} is one made of a whole pack,
 * which tells its sizes and whether an object's representation lies in it.
 */
public abstract class PackEntry {
	public abstract long getCompressedSize() throws IOException;

	public abstract long getObjectSize() throws IOException;

	public abstract boolean matchesPack(ObjectToPack otp, StoredObjectRepresentation rep);
}
