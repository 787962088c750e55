/*
 * When run, refreshes the push client only if the client has a context, the stored package name is
 * non-empty, and SystemPropertyReader.matches accepts that name against the app's own package
 * name.
 */
package unnamed;

import android.text.TextUtils;

public final class ContextCheckRunnable
  implements Runnable
{
  public ContextCheckRunnable(PushClient paramSingleClientManager, String paramString)
  {
    this.client = paramSingleClientManager;
    this.packageName = paramString;
  }
  
  public final PushClient client;
  public final String packageName;
  @Override
  public final void run()
  {
    if (PushClient.getContext(this.client) == null) {
      return;
    }
    
    if ((!TextUtils.isEmpty(this.packageName)) && (SystemPropertyReader.matches(PushClient.getContext(this.client), PushClient.getContext(this.client).getPackageName(), this.packageName))) {
      this.client.refresh();
    }
  }
}
