/*
 * Holds per-label data: a flag array sized by the group count and a list of distinct jump copies.
 * mergeFrom ORs another group's flags into this one and unions its jumps when both share the same
 * owner label. It returns whether anything changed, so a caller can repeat merges until nothing
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MergeGroup {

    public final LabelNode owner;
    public final boolean[] flags;
    public final java.util.List<JumpInsnCopy> members;

    /**
     * All flags start false and the list starts with the given jump.
     */
    public MergeGroup(LabelNode label, int groupNum, JumpInsnCopy jump) {
        owner = label;
        flags = new boolean[groupNum];
        members = new ArrayList<>();
        members.add(jump);
    }

    /**
     * Flags are always merged, but members only when the owner is the same label object. For
     * example, merging {true, false} into {false, false} gives {true, false} and returns true.
     * other.flags must be at least as long as flags.
     */
    public boolean mergeFrom(MergeGroup other) {
        boolean changed = false;
        for (int i = 0; i < flags.length; ++i) {
            if (other.flags[i] && !flags[i]) {
                flags[i] = true;
                changed = true;
            }
        }
        if (other.owner == owner) {
            for (int i = 0; i < other.members.size(); ++i) {
                JumpInsnCopy jump = other.members.get(i);
                // contains keeps the list free of duplicates at the cost of a linear scan per
                // jump.
                if (!members.contains(jump)) {
                    members.add(jump);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * Copy with its own flag array and list, so merging into the copy leaves the source unchanged;
     * the JumpInsnCopy objects themselves are shared.
     */
    public MergeGroup(MergeGroup other) {
        owner = other.owner;
        flags = new boolean[other.flags.length];
        members = new ArrayList<>(other.members);
        System.arraycopy(other.flags, 0, flags, 0, other.flags.length);
    }

}
