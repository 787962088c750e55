/*
 * Defines a command that passes 9 to the BaseCommand constructor and adds nothing of its own to
 * serialization, since writeTo and readFrom only delegate to the base class.
 */
package unnamed;

public final class ClearCacheCommand extends BaseCommand {
    @Override
    public final void writeTo(CommandContext commandContext) {
        super.writeTo(commandContext);
    }

    @Override
    public final void readFrom(CommandContext commandContext) {
        super.readFrom(commandContext);
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }

    public ClearCacheCommand() {
        super(9);
    }
}
