/*
 * A BaseCommand with id 2016 carrying two integer dispatch settings. readFrom and writeTo first
 * let the parent handle its part, then move both values under fixed string keys of a
 * CommandContext.
 */
package unnamed;

public final class DispatchSettings extends BaseCommand {
    /**
     * Stays -1 until readFrom runs. readFrom itself passes 1, not -1, as the second argument to
     * getInt.
     */
    private int dispatchEnvironment = -1;

    private int dispatchArea = -1;

    public DispatchSettings() {
        super(2016);
    }

    public final int getDispatchEnvironment() {
        return dispatchEnvironment;
    }

    public final int getDispatchArea() {
        return this.dispatchArea;
    }

    @Override
    public final void readFrom(final CommandContext ctx) {
        super.readFrom(ctx);
        this.dispatchEnvironment = ctx.getInt("key_dispatch_environment", 1);
        this.dispatchArea = ctx.getInt("key_dispatch_area", 1);
    }

    @Override
    public final void writeTo(final CommandContext ctx) {
        super.writeTo(ctx);
        ctx.putInt("key_dispatch_environment", this.dispatchEnvironment);
        ctx.putInt("key_dispatch_area", this.dispatchArea);
    }
}
