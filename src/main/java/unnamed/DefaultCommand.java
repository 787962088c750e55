/*
 * A command that passes 0 to the BaseCommand constructor and whose write and read steps do
 * nothing, so it carries no payload.
 */
package unnamed;

public final class DefaultCommand extends BaseCommand {
    public DefaultCommand() {
        super(0);
    }

    @Override
    public final void writeTo(CommandContext context) {
    }

    @Override
    public final void readFrom(CommandContext context) {
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }
}
