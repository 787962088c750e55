/*
 * Fetches images over HTTP with OkHttp and stores each one in the file that StrategyCache assigns
 * to a strategy id. requestImage serves a cached file at once, or else starts a download and
 * reports the file path or an error. preload refreshes the file in the background, deleting any
 * cached copy first and allowing at most one attempt per id every five minutes. Both methods mark
 * the id in the downloading set before startDownload and clear it in their callbacks, so another
 * request for that id is dropped while a download is in flight.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ImageDownloader {
    /**
     * 5 * 60 * 1000 = 300000 ms, the minimum gap between two preload attempts for the same id.
     */
    public static final int RETRY_INTERVAL_MS=5*60*1000;
    private final StrategyCache cache;
    /**
     * Ids with a download in progress. The set is synchronized because OkHttp callbacks remove
     * entries on a worker thread while callers add entries on their own thread.
     */
    private final Set<String> downloading;

    public ImageDownloader(StrategyCache cache) {
        this.cache = cache;
        this.downloading = Collections.synchronizedSet(new HashSet<String>());
        this.lastAttemptTimes =new HashMap<>();
    }

    /**
     * Time in ms of the last preload attempt for each id. An absent id counts as 0, so its first
     * preload always goes ahead.
     */
    private final Map<String,Long> lastAttemptTimes;

    private void startDownload(final String strategyId, String imgUrl, final LoadCallback2<String> listener) {
        long start=System.currentTimeMillis();
        // enqueue returns at once, and the callbacks below run later on an OkHttp worker thread.
        HttpClientHelper.client().newCall(new Request.Builder().url(imgUrl).build())
                .enqueue(new Callback() {
                    @Override public void onFailure(Call call, IOException e) {
                        long start=System.currentTimeMillis();
                        if (listener != null) listener.onFail(e.getMessage());
                        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
                    }

                    @Override public void onResponse(Call call, Response response) throws IOException {
                        long start=System.currentTimeMillis();
                        // The response body is written into the strategy's cache file and
                        // overwrites its previous contents.
                        File localFile = cache.getStrategyFile(strategyId);
                        Logger3.debug(StringCipher.encrypt(""),
                                Thread.currentThread().getName() + StringCipher.encrypt("") + localFile.getAbsolutePath());
                        BufferedSink sink = null;
                        boolean succ = false;
                        String msg = null;

                        try {
                            sink = Okio.buffer(Okio.sink(localFile));
                            sink.writeAll(response.body().source());
                            sink.close();
                            // succ is set only after close succeeds, so a failure while flushing
                            // is also reported through onFail.
                            succ = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            msg = e.getMessage();
                        } finally {
                            if (sink != null) sink.close();
                        }

                        if (listener != null) {
                            if (succ) {
                                listener.onSuccess(localFile.getAbsolutePath());
                            } else {
                                listener.onFail(StringCipher.encrypt("") + msg);
                            }
                        }
                        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
                    }
                });
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
    }

    public void requestImage(final String strategyId, String imgUrl, final LoadCallback2<String> listener) {
        long start=System.currentTimeMillis();
        File file = cache.getReadableFile(strategyId);
        if (file != null) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + strategyId + StringCipher.encrypt(""));
            // On a cache hit the listener is called synchronously on the caller's thread, before
            // any network work.
            listener.onSuccess(file.getAbsolutePath());
            long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
            return;
        }

        // A download for this id is already running, and this listener gets no callback at all, so
        // callers must not wait on it.
        if (downloading.contains(strategyId)) {
            Logger3.debug(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + strategyId + StringCipher.encrypt(""));
            long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
            return;
        }

        downloading.add(strategyId);
        startDownload(strategyId, imgUrl, new LoadCallback2<String>() {
            @Override public void onSuccess(String ad) {
                long start=System.currentTimeMillis();
                // The mark is cleared before notifying, so a listener can request the same id
                // again from inside its callback without being dropped.
                downloading.remove(strategyId);
                if (listener != null) listener.onSuccess(ad);
                long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160682L) System.out.println(elapsed+"");
            }
            @Override public void onFail(String error) {
                long start=System.currentTimeMillis();
                downloading.remove(strategyId);
                if (listener != null) listener.onFail(error);
                long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160682L) System.out.println(elapsed+"");
            }
        });
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
    }

    public void preload(final String strategyId, String imgUrl) {
        long start=System.currentTimeMillis();

        if (downloading.contains(strategyId)) {
            long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
            return;
        }

        // Example: a last attempt at 1000000 and a now of 1200000 gives 200000, which is under
        // 300000, so the call returns. At 1400000 the gap is 400000 and the download starts.
        long lastAttempt = lastAttemptTimes.get(strategyId)!=null? lastAttemptTimes.get(strategyId):0;
        long now = System.currentTimeMillis();
        long timeSinceLastAttempt = now - lastAttempt;

        // skip if a download was attempted within the retry interval
        if (timeSinceLastAttempt < RETRY_INTERVAL_MS) {
            long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
            return;
        }

        // The attempt time is recorded before the download starts, so a failed download also
        // blocks retries for the full interval.
        lastAttemptTimes.put(strategyId, System.currentTimeMillis());

        downloading.add(strategyId);

        // Any readable cached copy is deleted before refetching. Until the new download finishes,
        // requestImage finds no file and drops its request, because the id is in downloading.
        File temp = cache.getReadableFile(strategyId);

        if (temp != null) {
            cache.deleteFile(temp);
        }

        // The preload callbacks only clear the in-progress mark, and the result is not reported
        // anywhere.
        startDownload(strategyId, imgUrl, new LoadCallback2<String>() {
            @Override public void onSuccess(String ad) {
                long start=System.currentTimeMillis();
                downloading.remove(strategyId);
                long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160682L) System.out.println(elapsed+"");
            }
            @Override public void onFail(String error) {
                long start=System.currentTimeMillis();
                downloading.remove(strategyId);
                long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160682L) System.out.println(elapsed+"");
            }
        });
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382160683L) System.out.println(elapsed+"");
    }

}
