package unnamed;

import org.eclipse.jgit.internal.storage.pack.StoredObjectRepresentation;

/** A stored representation of an object in an {@link AdSource}; a {@link RecordWrapper} matches it by its pack. */
public class PackedRepresentation extends StoredObjectRepresentation {
	final AdSource pack;

	public PackedRepresentation(AdSource pack) {
		this.pack = pack;
	}
}
