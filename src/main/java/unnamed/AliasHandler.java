/*
 * Handles an alias command by looking up the stored alias record for the handler's tag. When there
 * is no record, or validation returns a nonzero code, it replies with an error code and stops;
 * otherwise it binds the alias through AliasManager.
 */
package unnamed;

public final class AliasHandler extends BaseHandler {

    public AliasHandler(BaseCommand cmd) {
        super(cmd);
    }

    @Override
    public final void process(BaseCommand command) {
        Command ssdkCmd = (Command) command;
        AliasRecord record = AliasStore.get(tag);
        if (record == null) {
            PushClient.getInstance().reply(ssdkCmd.getRequestId(), 1005);
            return;
        }
        String alias = record.getAlias();
        if (record.isRemoved()) {
            PushClient.getInstance().reply(ssdkCmd.getRequestId(), 1004);
            // A removed record still reaches the bind below. The 1004 reply is sent first, and the
            // bind then gets a fresh ConnectConfigUpdateCommand instead of the incoming command.
            command = new ConnectConfigUpdateCommand();
        } else {
            // A zero code means the command passed; any other code is sent back as the reply and
            // the bind is skipped.
            int errCode = AliasValidator.validate(ssdkCmd);
            if (errCode != 0) {
                PushClient.getInstance().reply(ssdkCmd.getRequestId(), errCode);
                return;
            }
        }
        AliasManager.bind(tag, alias, command);
    }
}
