package unnamed;

/**
 * The push client's command: a type, and the values it writes to and reads back from a {@link CommandContext}.
 * The commands declared its two members under several pairs of names (applyTo/undo, execute/rollback,
 * onExecute/onRollback, readParams/writeParams, restoreState/saveState); they are {@link #writeTo} and {@link #readFrom}.
 */
public abstract class BaseCommand {
    private final int type;

    public BaseCommand(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public void writeTo(CommandContext context) {
    }

    public void readFrom(CommandContext context) {
    }

    public boolean needsResponse() {
        return false;
    }
}
