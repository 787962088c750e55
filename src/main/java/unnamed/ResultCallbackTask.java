/*
 * Receives an index and passes it to the stored listener in one ListenerResult2, together with the
 * registration id from the PushManager2 instance for the stored context.
 */
package unnamed;

import android.content.Context;

public final class ResultCallbackTask
  implements IndexCallback
{
  @Override
  public final void onIndex(int paramInt)
  {
    ResultListener2 listener = this.indexListener;
    ListenerResult2 result = new ListenerResult2(paramInt, PushManager2.getInstance(this.context).getRegId());
    listener.onResult(result);
  }

  public ResultCallbackTask(ResultRequest paramRequest, ResultListener2 paramResultListener, Context paramContext)
  {
    this.request = paramRequest;
    this.indexListener = paramResultListener;
    this.context = paramContext;
  }
  
  public final ResultRequest request;
  public final ResultListener2 indexListener;
  public final Context context;
}
