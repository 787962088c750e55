/*
 * A command built with code 2001 whose writeTo and readFrom do nothing, so it carries no data
 * beyond that code.
 */
package unnamed;

public final class ConnectConfigUpdateCommand extends BaseCommand {


    @Override
    public final String toString() {
        return "ConnectConfigUpdateCommand";
    }


    public ConnectConfigUpdateCommand() {
        super(2001);
    }

    @Override
    public final void writeTo(CommandContext context) {

    }

    @Override
    public final void readFrom(CommandContext context) {

    }

}
