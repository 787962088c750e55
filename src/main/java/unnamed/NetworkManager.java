/*
 * Builds Volley request queues that share one bounded thread pool, and keeps one lazily created
 * instance of each kind. getRequestQueue makes a plain queue whose responses are delivered through
 * SERIAL_EXECUTOR, which passes callbacks to the pool one at a time. getSslRequestQueue makes a
 * separate queue; when the SDK is ready, its HurlStack puts an SSL socket factory built from the
 * platform's default trust managers on matching connections. Both queues use a DiskBasedCache
 * under the app cache directory and a RetryingNetwork, and are started before they are returned.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class NetworkManager {

	private NetworkManager() {}

	private static RequestQueue sharedQueue;
	private static RequestQueue sslQueue;

	// 动态线程池配置
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	/**
	 * Worked example: with 4 processors, the pool keeps 5 core threads and can grow to 9.
	 */
	private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
	private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
	private static final int MIN_THREADS = 1;
	private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
		private final AtomicInteger threadNumber = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, StringDecoder.decode("") + threadNumber.getAndIncrement());
		}
	};
	/**
	 * ThreadPoolExecutor queues tasks here once the core threads are busy, and adds threads up to
	 * MAX_POOL_SIZE only after these 128 slots fill. Beyond that, the default policy rejects the
	 * task with RejectedExecutionException.
	 */
	private static final BlockingQueue<Runnable> poolQueue = new LinkedBlockingQueue<>(128);

	/**
	 * An Executor that ensures that runnables are executed serially.
	 * Runnables added to this executor will not run concurrently.
	 */
	public static final Executor SERIAL_EXECUTOR = new SerialExecutor();

	/**
	 * Threads above the core size are ended after one idle second.
	 */
	private static final Executor threadPool = new ThreadPoolExecutor(
			CORE_POOL_SIZE,                     // 核心线程数
			MAX_POOL_SIZE,                      // 最大线程数
			1L, TimeUnit.SECONDS,               // 非核心线程存活时间
			poolQueue,                          // 阻塞队列
			THREAD_FACTORY);                    // 线程创建工厂

	/**
	 * Network dispatcher thread count used only by getRequestQueue.
	 */
	private static int defaultThreadCount = 3;

	public static Executor getThreadPool() {
		return threadPool;
	}

	// 使用系统默认的证书校验
	private static TrustManager[] createTrustManagers() throws GeneralSecurityException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform's default trust store.
		factory.init((KeyStore) null);
		return factory.getTrustManagers();
	}

	/**
	 * Synchronized so that concurrent first calls cannot build two shared queues.
	 */
	public static synchronized RequestQueue getRequestQueue(Context context) {
		if (sharedQueue == null) {
			sharedQueue = newRequestQueue(context, defaultThreadCount);
		}
		return sharedQueue;
	}

	/**
	 * Not cached: each call creates a new queue with its own dispatcher threads and cache.
	 * Callbacks go through SERIAL_EXECUTOR, so they run on pool threads in order, not on the main
	 * thread.
	 */
	public static RequestQueue newRequestQueue(Context context, int threadCount) {
		File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));
		HttpStack stack = new HurlStack();
		RetryingNetwork network = new RetryingNetwork(stack);

		RequestQueue queue = new RequestQueue(
				new DiskBasedCache(cacheDir),
				network,
				threadCount,    // 直接使用参数值
				new ExecutorDelivery(SERIAL_EXECUTOR)
		);

		// Starts the cache and network dispatchers; without this call, queued requests are never
		// processed.
		queue.start();
		return queue;
	}

	/**
	 * 获取支持SSL的RequestQueue（能够使用HTTPS的RequestQueue）
	 */
	public static synchronized RequestQueue getSslRequestQueue(Context context) {
		if (sslQueue == null) {
			sslQueue = createSslRequestQueue(context);
		}
		return sslQueue;
	}

	private static SSLSocketFactory createSslSocketFactory() {
		try {
			SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
			sslContext.init(null, createTrustManagers(), new SecureRandom());
			return sslContext.getSocketFactory();
		} catch (Exception e) {
			// Checked setup failures become unchecked, so they surface from getSslRequestQueue as
			// a RuntimeException.
			throw new RuntimeException(e);
		}
	}

	private static RequestQueue createSslRequestQueue(Context context) {
		HurlStack stack;
		// When the SDK is not ready, a plain HurlStack is used with no custom socket factory.
		if (AppContextHolder.isSdkReady()) {
			if (Logger3.isEnabled()) Log.w(StringDecoder.decode(""), StringDecoder.decode(""));
			// 初始化SSL套接字工厂
			final SSLSocketFactory sslSocketFactory = createSslSocketFactory();

			// 创建自定义HurlStack
			stack = new HurlStack(null, sslSocketFactory) {
				@Override
				public HttpURLConnection createConnection(URL url) throws IOException {
					// Only URLs with the matching protocol are cast to HttpsURLConnection and
					// given the shared factory; every other protocol gets an unmodified
					// connection.
					if (StringDecoder.decode("").equals(url.getProtocol())) {
						HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
						connection.setSSLSocketFactory(sslSocketFactory);
						return connection;
					}
					return (HttpURLConnection) url.openConnection();
				}
			};
		} else {
			// 备用方案：使用默认HurlStack
			stack = new HurlStack();
			Logger3.isEnabled();
		}

		// 创建网络层
		RetryingNetwork network = new RetryingNetwork(stack);

		// 创建RequestQueue
		File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(""));
		// The thread count stays between 4 and 6. With 1 processor, MAX_POOL_SIZE is 3, so the
		// count is 4; with 4 processors it is 9, capped to 6. Responses use Volley's default
		// main-thread delivery.
		RequestQueue queue = new RequestQueue(
				new DiskBasedCache(cacheDir),
				network,
				Math.min(6, Math.max(MAX_POOL_SIZE, 4))
		);

		queue.start();

		return queue;
	}

	/**
	 * Reset探针文件
	 */
	private static void resetProbeFile(File cacheDir) {
		// Runs on a background thread and toggles the file: deletes it if present, otherwise
		// creates it.
		ThreadHelper.postToBackground(() -> {
			File file = new File(cacheDir, StringDecoder.decode(""));
			if (file.exists()) {
				file.delete();
			} else {
				try {
					file.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}


	public static class SerialExecutor implements Executor {
		public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
		public Runnable active;

		private SerialExecutor() {}

		public synchronized void scheduleNext() {
			// Sets active to null when nothing is left, so the next execute restarts the chain.
			if ((active = tasks.poll()) != null) {
				getThreadPool().execute(active);
			}
		}

		public synchronized void execute(final Runnable runnable) {
			tasks.offer(new Runnable() {
				public void run() {
					try {
						runnable.run();
					} finally {
						scheduleNext();
					}
				}
			});
			// Starts a task only when none is in flight; otherwise the running task's finally
			// block picks it up.
			if (active == null) {
				scheduleNext();
			}
		}
	}
}
