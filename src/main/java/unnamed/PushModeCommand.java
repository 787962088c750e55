/*
 * Command with type code 2011 that carries one int mode. The mode is stored in a CommandContext
 * under a single key, and the command asks for a response.
 */
package unnamed;

public final class PushModeCommand extends BaseCommand {

    private int mode = 0;
    
    public PushModeCommand() {
        super(2011);
    }
    
    public final int getMode() {
        return mode;
    }
    
    @Override
    public final void readFrom(CommandContext context) {
        // A missing key yields 0, the same as the field's initial value.
        this.mode = context.getInt("com.bbk.push.ikey.MODE_TYPE", 0);
    }
    
    @Override
    public final void writeTo(CommandContext context) {
        context.putInt("com.bbk.push.ikey.MODE_TYPE", this.mode);
    }
    
    @Override
    public final String toString() {
        return "PushModeCommand";
    }
    
    @Override
    public final boolean needsResponse() {
        return true;
    }
}
