/*
 * Adapts index callbacks into results: onIndex wraps the index in a new IndexResult and passes it
 * to the listener's onDataReady.
 */
package unnamed;

public final class ResultCallback3 implements IndexCallback{

    public final ResultRequest request;
    public final ResultListener listener;

    @Override
    public final void onIndex(int i){
        listener.onDataReady(new IndexResult(i));
    }

    public ResultCallback3(ResultRequest resultRequest, ResultListener resultlistener){
        request=resultRequest;
        listener=resultlistener;
    }
}
