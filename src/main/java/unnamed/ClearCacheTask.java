/*
 * Logs the package name of the task's context at debug level, then clears the PushStore held for
 * that context.
 */
package unnamed;

public final class ClearCacheTask extends CacheTask{

    @Override
    public final void execute(BaseCommand baseCommand) {
        LogUtils3.debug("OnClearCacheTask","delete push info "+context.getPackageName());
        PushStore.getInstance(context).clear();
    }


    public ClearCacheTask(BaseCommand baseCommand) {
        super(baseCommand);
    }
}
