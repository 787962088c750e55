package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {
	private static final int BUFFER_SMALL = 512;
	private static final int BUFFER_TINY = 16;
	private static final int BUFFER_LARGE = 2048;
	private static final int BATCH_SIZE = 256;
	private static final int FLAG_2 = 2;
	private static final int FLAG_32 = 32;
	private static final int FLAG_1 = 1;
	private static final int FLAG_CACHED = 4;
	private static final int FLAG_8 = 8;
	private static final int FLAG_CLICKED = 64;
	private static final int BUFFER_LIMIT = 256 / 2;
	@Deprecated
	public static final String TAG = StringDecoder.encrypt("");

	public static long TIMEOUT_MILLIS = 5000L;

	private static final AdStateStore DEFAULT_HELPER = new AdStateStore();
	private CompositeAdListener adListener;
	private long requestTime;
	private AdLoadChain callback;
	private String adPositionTypeName;
	private long cacheExpireTime;
	public String slotId;
	private AdLoader currentLoader;
	private String scene;
	private AdRequestListener adListener2;
	private long startUptime;
	private int retryCount;
	private String sceneId;
	private final AtomicBoolean stateFlag = new AtomicBoolean();
	private Context context;
	private final String adModuleId;
	private final String adPositionId;
	private AdLoadParams configSnapshot;
	private String logTag;
	private final AtomicBoolean loading2;
	private final AdCacheManager adCacheManager;

	private void loadAdInternal(@Nullable PositionConfigBean config, String scene) {
		long startTime = System.currentTimeMillis();
		this.startUptime = SystemClock.uptimeMillis();
		int bidType = 0;
		if (config != null) {
			bidType = config.getBidStrategyType();
		}
		Logger3.debugAtLevel(
				logTag,
				StringDecoder.encrypt("") + getUnitId() + StringDecoder.encrypt("") + Item.labelFor(bidType),
				FLAG_2);
		this.sceneId = scene;
		if (isCreated()) {
			ItemRecord statsInfo = new ItemRecord();
			statsInfo.setPositionId(adPositionId);
			statsInfo.setScene(scene);
			AdEventReporter.reportBasicEvent(statsInfo);
			if (config != null) {
				this.scene = config.getVAdPosId();
				this.retryCount = config.getAdPositionType();
				this.adPositionTypeName = config.getAdPositionTypeName();
				this.adCacheManager.fillRecordFromConfig(config, scene);
				this.slotId = getAdId();
				if (!TextUtils.isEmpty(this.scene)) {
					if (AdLoadCache.getInstance().enqueue(this.scene, this)) {
						Logger3.verbose(
								logTag,
								adPositionId + " " + this.scene + StringDecoder.encrypt(""));
						long duration = System.currentTimeMillis() - startTime;
						if (duration > 1756382160974L) {
							System.out.println(duration + "");
						}
						return;
					}
					Logger3.verbose(
							logTag,
							adPositionId + " " + this.scene + StringDecoder.encrypt(""));
				}
			}

			// 广告加载中
			if (!loading2.compareAndSet(false, true)) {
				Logger3.error(logTag, StringDecoder.encrypt(""));
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return;
			}

			// 缓存中存在已加载的广告
			if (!allLoadersReady()) {
				AdLoader loader = findLoader();
				if (loader != null && !loader.isReleased()
						&& !isEcpmBelowLimit(config, loader)
						&& !CacheEntry2.isCached(loader)) {
					Logger3.error(logTag, StringDecoder.encrypt(""));
					if (adListener != null) {
						adListener.onAdLoaded();
					}
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return;
				}
			}

			String adId = getListener() != null ? getListener().getTag() : null;
			this.adCacheManager.onRequestStart(adId);

			if (config != null) {
				this.scene = config.getVAdPosId();
				this.retryCount = config.getAdPositionType();
				this.adPositionTypeName = config.getAdPositionTypeName();
				AdLoader loader = requestAd(config, false);
				if (loader != null && !this.isEcpmBelowLimit(config, loader)) {
					this.attachLoader(config, loader, scene);
					if (!Item.matchesKind(bidType)) {
						Item item = Item.builder().withName(adModuleId)
								.withTitle(adPositionId)
								.withIndex(retryCount).withLabel(scene).withScore(getEcpm())
								.withCount(getLoadState())
								.withKind(bidType).build();
						AdConfigManager.getInstance(context).load(item);
					}
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return;
				}
			}
		}

		if (isFailed() && config != null) {
			this.scene = config.getVAdPosId();
			this.retryCount = config.getAdPositionType();
			this.adPositionTypeName = config.getAdPositionTypeName();
			this.slotId = getAdId();
			AdLoader loader = this.currentLoader;
			if (loader != null) {
				startAdPresenter(config, loader);
				Logger3.verbose(
						logTag,
						adPositionId + " " + this.scene + StringDecoder.encrypt(""));
			}
			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return;
		}

		if (isDestroyed() && config != null) {
			this.scene = config.getVAdPosId();
			AdLoader loader = this.requestAd(config, true);
			if (loader != null && !isEcpmBelowLimit(config, loader)) {
				Logger3.debug(
						logTag,
						adPositionId + " " + this.scene + StringDecoder.encrypt(""));
				this.adCacheManager.applyConfigPrimary(config);
				if (this.adListener != null) {
					this.adListener.onAdLoaded();
				}
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return;
			}
		}

		Logger3.verbose(
				logTag, StringDecoder.encrypt("")
						+ this.adPositionId + StringDecoder.encrypt(""));
		RequestTrace trace = this.getOrCreateStats(scene);
		trace.setDeadline(SystemClock.uptimeMillis());
		if (config != null) {
			this.retryCount = config.getAdPositionType();
		} else {
			this.retryCount = 0;
		}
		Item.Builder builder = Item.builder().withName(this.adModuleId).withTitle(this.adPositionId)
				.withIndex(this.retryCount).withLabel(scene).withScore(getEcpm())
				.withCount(getLoadState())
				.withKind(bidType)
				.withSource(new AdConfigHandler(this, scene));
		boolean isPressed = false;
		if (this.configSnapshot != null && this.configSnapshot.isPressed()) {
			isPressed = true;
		}
		Item item = builder
				.withEnabled(isPressed).build();
		AdConfigManager.getInstance(this.context).load(item);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	public static void setCachedFlag(String adId, boolean isCached) {
		long startTime = System.currentTimeMillis();
		DEFAULT_HELPER.setFlag(adId, isCached);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	private void loadAdWithTiming(PositionConfigBean config, String scene) {
		long startTime = System.currentTimeMillis();
		loadAdInternal(config, scene);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	public static String getAppId(AdLoadManager3 manager) {
		long startTime = System.currentTimeMillis();
		String result = manager.adModuleId;
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
		return result;
	}

	public static void putCacheValue(String adPosId, String value) {
		long startTime = System.currentTimeMillis();
		DEFAULT_HELPER.put(adPosId, value);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	private void requestAdFromServer() {
		long startTime = System.currentTimeMillis();
		logMessage(StringDecoder.encrypt("") + adPositionId);
		if (this.adListener2 != null && this.adListener2.getItem() != null) {
			String scene = AdEventReporter.getDeviceId();
			RequestTrace trace = this.getOrCreateStats(scene);
			trace.setDeadline(SystemClock.uptimeMillis());
			if (this.adListener2.getItem().isSuccess()) {
				new AdConfigHandler(this, scene).onConfigLoaded(this.adListener2.getItem());
			} else {
				new AdConfigHandler(this, scene).onLoadError(-1, this.adListener2.getItem().errorMsg);
			}
		} else if (this.adListener != null) {
			this.adListener.onAdFailed(StringDecoder.encrypt(""));
		}

		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	private void runOnWorker() {
		long startTime = System.currentTimeMillis();
		BackgroundExecutor.postToMainThread(() -> performRequest());
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	public static String setAdPositionTypeName(AdLoadManager3 manager, String value) {
		long startTime = System.currentTimeMillis();
		manager.adPositionTypeName = value;
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
		return value;
	}

	private void startAdPresenter(PositionConfigBean config, AdLoader loader) {
		long startTime = System.currentTimeMillis();
		AdContext adContext = new AdContext();
		adContext.setSettings(this);
		adContext.setAuthor(adPositionId);
		adContext.setExtras(adListener);
		adContext.setContext(context);
		adContext.setPolicy(configSnapshot);
		adContext.setTag(config.getStgId());
		adContext.setVersion(config.getAdPositionType());
		adContext.setPageCount(loader.getType() == 0 ? 0 : 1);
		adContext.setTitle(loader.getTitle());
		this.callback = FinalResultNode.create(adContext, loader);
		appendLog(StringDecoder.encrypt("") + loader.getInfo().getId());
		appendLog(StringDecoder.encrypt("") + loader.getType());
		appendLog(StringDecoder.encrypt("") + loader.getPlatform());
		appendLog(StringDecoder.encrypt(""));
		appendLog(StringDecoder.encrypt("") + loader.getLoaderName());
		this.adCacheManager.applyConfigFallback(config);
		this.callback.load();
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	private AdLoader pickHigherPriority(AdLoader adLoader1, AdLoader adLoader2) {
		long startTime = System.currentTimeMillis();
		if (adLoader2 != null) {
			if (adLoader1 != null) {
				if (adLoader1.getPriority() >= adLoader2.getPriority()) {
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return adLoader1;
				}
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return adLoader2;
			}

			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return adLoader2;
		} else {
			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return adLoader1;
		}
	}

}
