/*
 * Command that carries a list of tag names, stored under the "tags_list" key of a CommandContext.
 */
package unnamed;

import java.util.ArrayList;

public final class OnListTagCommand extends BaseCommand {
	public OnListTagCommand() {
		super(8);
	}
	
	private ArrayList<String> tags;

	public final ArrayList<String> getTags() {
		return tags;
	}
	
	/**
	 * Base state is read and written before the list, in the same order both ways, so the two
	 * methods stay symmetric.
	 */
	@Override
	public final void readFrom(CommandContext bundle) {
		super.readFrom(bundle);
		tags = bundle.getStringArrayList("tags_list");
	}

	@Override
	public final void writeTo(CommandContext bundle) {
		super.writeTo(bundle);
		bundle.putStringArrayList("tags_list", this.tags);
	}
	
	@Override
	public final String toString() {
        return "OnListTagCommand";
    }
}
