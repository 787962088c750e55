package unnamed;

public final class ClearCacheCommand extends BaseCommand2 {
    @Override
    public final void execute(CommandContext commandContext) {
        super.execute(commandContext);
    }

    @Override
    public final void undo(CommandContext commandContext) {
        super.undo(commandContext);
    }

    @Override
    public final String toString() {
        return "OnClearCacheCommand";
    }

    public ClearCacheCommand() {
        super(9);
    }
}
