package unnamed;

public final class DefaultCommand extends BaseCommand {
    public DefaultCommand() {
        super(0);
    }

    @Override
    public final void execute(CommandContext context) {
    }

    @Override
    public final void rollback(CommandContext context) {
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }
}
