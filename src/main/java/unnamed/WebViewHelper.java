/*
 * Handles a response command by passing its name, status and content to the shared PushClient. It
 * saves the content when the name is empty and content is present, then runs a CommandResultTask.
 * contextOf and contextFor both return the same inherited context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class WebViewHelper
  extends CacheTask
{
  public WebViewHelper(BaseCommand paramBaseCommand)
  {
    super(paramBaseCommand);
  }

  public static Context contextOf(WebViewHelper paramWebViewHelper)
  {
    return paramWebViewHelper.context;
  }

  public static Context contextFor(WebViewHelper paramWebViewHelper)
  {
    return paramWebViewHelper.context;
  }

  @Override
  public final void execute(BaseCommand paramBaseCommand)
  {
    // Any command that is not a ResponseCommand fails here with ClassCastException.
    ResponseCommand localCommand = (ResponseCommand)paramBaseCommand;

    String str = localCommand.getContent();
    PushClient.getInstance().handleResult(localCommand.getName(), localCommand.getStatus(), str);
    
    if ((TextUtils.isEmpty(localCommand.getName())) && (!TextUtils.isEmpty(str))) {
      PushClient.getInstance().saveContent(str);
    }
    TaskRunner.execute(new CommandResultTask(this, str, localCommand));
  }
}
