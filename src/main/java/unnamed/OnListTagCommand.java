package unnamed;

import java.util.ArrayList;

public final class OnListTagCommand extends BaseCommand2 {
	public OnListTagCommand() {
		super(8);
	}
	
	private ArrayList<String> tags;

	public final ArrayList<String> getTags() {
		return tags;
	}
	
	@Override
	public final void restoreState(CommandContext bundle) {
		super.restoreState(bundle);
		tags = bundle.getStringArrayList("tags_list");
	}

	@Override
	public final void saveState(CommandContext bundle) {
		super.saveState(bundle);
		bundle.putStringArrayList("tags_list", this.tags);
	}
	
	@Override
	public final String toString() {
        return "OnListTagCommand";
    }
}
