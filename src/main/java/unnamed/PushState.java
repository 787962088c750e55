/*
 * Mutable holder for push message fields. level is derived from flags and is recalculated only
 * when setFlags runs.
 */
package unnamed;

public class PushState extends BaseState {
    private int sequence;
    private String token;
    private boolean enabled;
    private int level;
    private int flags;
    private String message;
    private int index;
    private int offset;

    /**
     * Bit 32 takes priority and gives 0; otherwise bit 16 gives 1; otherwise 0. Examples: flags 48
     * gives 0, flags 16 gives 1, flags 0 gives 0.
     */
    private int computeLevel() {
        int flags = this.flags;
        return (flags & 32) != 0 ? 0 : (flags & 16) != 0 ? 1 : 0;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getToken() {
        return this.token;
    }

    public int getSequence() {
        return this.sequence;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getFlags() {
        return this.flags;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getMessage() {
        return this.message;
    }

    public int getIndex() {
        return this.index;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * level changes only here, so until setFlags is first called it keeps the int default of 0.
     */
    public void setFlags(int flags) {
        this.flags = flags;
        this.level = computeLevel();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
