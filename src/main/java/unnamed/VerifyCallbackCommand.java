/*
 * Abstract base command that adds a security string and a notify id. Both are stored under fixed
 * keys in a CommandContext on top of the base command fields.
 */
package unnamed;

/**
 * 验证回调命令
 */
public abstract class VerifyCallbackCommand extends BaseCommand {
    /**
     * 安全内容
     */
    private String securityContent;
    /**
     * 消息id
     */
    private long notifyId;

    /**
     * 构造函数
     *
     * @param commandType 命令类型
     */
    public VerifyCallbackCommand(int commandType) {
        super(commandType);
    }

    /**
     * 获取 notify id 的取值
     *
     * @return notify id 的取值
     */
    public final long getNotifyId() {
        return notifyId;
    }

    /**
     * 获取安全内容
     *
     * @return 安全内容
     */
    public final String getSecurityContent() {
        return securityContent;
    }

    @Override
    public void readFrom(CommandContext commandContext) {
        // Base fields are read first, then this class's two keys, mirroring writeTo's order.
        super.readFrom(commandContext);
        securityContent = commandContext.getString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT");
        // A missing "notify_id" yields -1.
        notifyId = commandContext.getLong("notify_id", -1L);
    }

    @Override
    public void writeTo(CommandContext commandContext) {
        // Writes under the same keys readFrom reads, so a write then read restores both values.
        super.writeTo(commandContext);
        commandContext.putString("OnVerifyCallBackCommand.EXTRA_SECURITY_CONTENT", securityContent);
        commandContext.putLong("notify_id", notifyId);

    }

}
