/*
 * Runs a server-to-server bid for one Kuaishou ad slot and passes the outcome to the bidding base
 * class. requestBid checks canBid, then gets a bid token from the Kuaishou SDK load manager for a
 * scene built by buildScene, and sends it through KuaishouBiddingSource. The async callback either
 * stores the rewritten origin response as JSON in bidResponse and hands price and notice URLs to
 * bindBidInfo, or posts an error code to the main thread. bidResponse is shared state: once it is
 * set, buildScene attaches it to every later scene. reportWin and reportLose fill placeholders in
 * stored URL templates and send them as async HTTP requests whose replies are only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KuaishouBiddingAd extends BidAdLoader {

	/**
	 * JSON form of the winning origin response. It stays null until a bid succeeds, and buildScene
	 * adds it only when it is non-empty.
	 */
	public String bidResponse;

	public KuaishouBiddingAd(Context context, AdRequest params, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, AdViewState config, String sourceName) {
		super(context, params, positionConfigItem, listener, config, sourceName);
	}

	// Bid price in cents, lowered by a random 1 to 5 cents
	@Override
	public int computePriceCents() {
		long start = System.currentTimeMillis();
		// Math.random() lies in [0,1), so times 5 plus 1 lies in [1,6) and floor gives a whole
		// number from 1 to 5.
		double random = Math.floor(Math.random() * 5.0 + 1.0);
		// Example: getEcpm() 12.34 and random 3 give 12.31, times 100 is 1231. intValue drops any
		// fraction, and max stops a small ecpm such as 0.02 minus 0.05 from going below 0.
		int cents = Math.max(0, BigDecimal.valueOf(getEcpm() - random * 0.01).multiply(BigDecimal.valueOf(100L)).intValue());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return cents;
	}
	/**
	 * Copies one entry of extras, in its toString form, into adDisplayInfo's extra field. A null
	 * map or a missing entry leaves the field unchanged.
	 */
	public void setExtraData(Map<String, Object> extras) {
		long start = System.currentTimeMillis();
		if (extras != null) {
			Object value = extras.get(StringDecoder.decode(""));
			if (value != null) {
				adDisplayInfo.setExtra(value.toString());
			}
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");

	}
	/**
	 * Starts the bid. If canBid fails, only reportCancel runs. An empty or null token posts code
	 * 504. Otherwise the request is async, so this method returns before any result, which arrives
	 * later through the callback.
	 */
	@Override
	public void requestBid() {
		long start = System.currentTimeMillis();
		if (!this.canBid()) {
			this.reportCancel();
		} else {
			String token = this.requestBidToken();
			if (TextUtils.isEmpty(token)) {
				this.postBidResult(String.valueOf(504), StringDecoder.decode(""));
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1756382153785L) System.out.println(elapsed + "");
				return;
			}

			// Sends the token, the slot id, the app id from SdkFacade's config and the request id.
			// The anonymous callback below handles the reply.
			KuaishouBiddingSource.getInstance().requestBidding(token, this.positionId, SdkFacade.getConfig().getAppId(), this.getRequestId(), new LoadCallback2<KuaiShouS2SBiddingBean.Resp>() {
				@Override
				public void onSuccess(KuaiShouS2SBiddingBean.Resp response) {
					long start = System.currentTimeMillis();
					this.handleBidResponse(response);
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1756382153785L) System.out.println(elapsed + "");

				}

				@Override
				public void onFail(String message) {
					long start = System.currentTimeMillis();
					// A failed request is reported as code 510 with the failure message, through
					// the same main-thread path as other errors.
					KuaishouBiddingAd.notifyResult(KuaishouBiddingAd.this, String.valueOf(510), message);
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1756382153785L) System.out.println(elapsed + "");
				}

				// Success needs result 1 and at least one entry in the bid list. Only the first
				// bid is used.
				public void handleBidResponse(KuaiShouS2SBiddingBean.Resp resp) {
					long start = System.currentTimeMillis();
					KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
					String code = String.valueOf(originResponse.getResult());
					String errorMsg = originResponse.getErrorMsg();
					List<KuaiShouS2SBiddingBean.AdBids> adBidsList = originResponse.getAdBidsList();
					boolean failed;
					if (originResponse.getResult() == 1L && !adBidsList.isEmpty()) {
						KuaiShouS2SBiddingBean.AdBids bids = adBidsList.get(0);
						if (!TextUtils.isEmpty(String.valueOf(bids.getBidEcpm()))) {
							String winNoticeUrl = bids.getWinNoticeUrl();
							long ecpm = bids.getEcpm();
							if (!TextUtils.isEmpty(winNoticeUrl)) {
								// Replaces a fixed placeholder in the win notice URL with the
								// bid's ecpm value. An empty URL is left as is.
								winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(""), String.valueOf(ecpm));
							}

							// Protobuf messages are immutable, so the response is rebuilt through
							// toBuilder. The first bid gets bidEcpm set to its ecpm and the
							// rewritten win URL, and the result is then printed to JSON.
							try {
								originResponse = originResponse.toBuilder()
										.setAdBids(0, originResponse.getAdBids(0).toBuilder()
												.setBidEcpm(ecpm)
												.setWinNoticeUrl(winNoticeUrl).build()).build();
								bidResponse = JsonFormat.printToString(originResponse);
								// Divides ecpm by 100 for the price handed on, e.g. 1500 becomes
								// 15.0.
								Double price = bids.getEcpm() / 100.0;
								KuaishouBiddingAd.notifyWin(KuaishouBiddingAd.this, bidResponse, price, winNoticeUrl, bids.getLossNoticeUrl());
								failed = false;
							} catch (Exception e) {
								// Any exception while rebuilding, serializing or binding sets code
								// 512 and a fixed message. Control then falls through to the
								// failure report below.
								code = String.valueOf(512);
								errorMsg = StringDecoder.decode("");
								failed = true;
							}

							if (failed == false) {
								long elapsed = System.currentTimeMillis() - start;
								if (elapsed > 1756382153785L) System.out.println(elapsed + "");
								return;
							}
						}
					}

					if (TextUtils.isEmpty(code)) {
						code = String.valueOf(512);
					}

					// An empty error message is replaced by a fixed default so notifyError always
					// gets some text.
					if (TextUtils.isEmpty(errorMsg)) {
						errorMsg = StringDecoder.decode("");
					}

					// Reached for a result other than 1, an empty bid list, or a caught exception.
					// code is then the raw result value or 512.
					KuaishouBiddingAd.notifyResult(KuaishouBiddingAd.this, code, errorMsg);
					long elapsed = System.currentTimeMillis() - start;
					if (elapsed > 1756382153785L) System.out.println(elapsed + "");
				}
			});
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}

	/**
	 * Readiness is the same check requestBid uses before bidding.
	 */
	@Override
	public boolean isReady() {
		long start = System.currentTimeMillis();
		boolean ready = this.canBid();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return ready;
	}

	/**
	 * Parses positionId as a long, so a non-numeric id throws NumberFormatException. User and
	 * session ids go into the reward callback extra data. Before a successful bid, bidResponse is
	 * empty and is left out.
	 */
	public KsScene.Builder buildScene() {
		long start = System.currentTimeMillis();
		KsScene.Builder builder = new KsScene.Builder(Long.parseLong(this.positionId));
		Map<String, String> extraData = new HashMap<>();
		extraData.put(StringDecoder.decode(""), this.getUserId());
		extraData.put(StringDecoder.decode(""), this.getSessionId());
		builder.rewardCallbackExtraData(extraData);
		if (!TextUtils.isEmpty(this.bidResponse)) {
			builder.setBidResponse(this.bidResponse);
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return builder;
	}

	/**
	 * Returns null when the SDK has no load manager, which requestBid treats the same as an empty
	 * token (code 504).
	 */
	private String requestBidToken() {
		long start = System.currentTimeMillis();
		if (KsAdSDK.getLoadManager() == null) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return null;
		}
		String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(this.buildScene().build());
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return bidRequestToken;
	}

	/**
	 * bidToken acts as a URL template. One placeholder gets getEcpm() and another gets
	 * fallbackPriceCents, and the result is sent asynchronously. Nothing is sent when bidToken is
	 * null.
	 */
	@Override
	public void reportLose() {
		long start = System.currentTimeMillis();
		if (this.bidToken != null) {
			double price = this.getEcpm();
			String withPrice = this.bidToken.replace(StringDecoder.decode(""), String.valueOf(price));
			String reportUrl = withPrice.replace(StringDecoder.decode(""), String.valueOf(this.fallbackPriceCents));
			Logger3.debug(logTag + StringDecoder.decode(""),
					StringDecoder.decode("") + price
							+ StringDecoder.decode("") + this.fallbackPriceCents + reportUrl);
			StringRequest.createBuilder(AppContextHolder.getApplication())
					.setBaseUrl(reportUrl)
					.setListener(response -> reportBidSuccess(response))
					.setParent(error -> reportBidError(error))
					.build2()
					.executeAsync();
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * sourceTag is a URL template filled with priceCents, a status and a status code. Status is 1
	 * when the winning loader's source type equals one fixed value, otherwise 2. Only status 2
	 * resolves a code through resolveMatchedValue. Nothing is sent when sourceTag is null.
	 */
	@Override
	public void reportWin() {
		long start = System.currentTimeMillis();
		if (this.sourceTag != null) {
			AdLoader loader = this.successLoader;
			// Without a successLoader, statusDesc is empty and goes through matchType like any
			// other value.
			String statusDesc = loader != null ? loader.getAdSource().getSourceType() : "";
			int status = this.matchType(statusDesc);
			String statusCode = StringDecoder.decode("");
			if (status == 2) {
				statusCode = this.resolveMatchedValue(statusDesc);
			}
			String withPrice = this.sourceTag.replace(StringDecoder.decode(""), String.valueOf(priceCents));
			String withStatus = withPrice.replace(StringDecoder.decode(""), String.valueOf(status));
			String reportUrl = withStatus.replace(StringDecoder.decode(""), statusCode);
			Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + this.sourceTag);
			Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + this.priceCents + StringDecoder.decode("") + status + StringDecoder.decode("") + statusCode);
			Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode("") + reportUrl);
			StringRequest.createBuilder(AppContextHolder.getApplication())
					.setBaseUrl(reportUrl)
					.setListener(response -> reportLoadSuccess(response))
					.setParent(error -> reportLoadError(error))
					.build2()
					.executeAsync();
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * Returns 1 only on an exact match with one fixed value. Any other input, null included, gives
	 * 2.
	 */
	private int matchType(String statusDesc) {
		long start = System.currentTimeMillis();
		if (StringDecoder.decode("").equals(statusDesc)) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return 1;
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return 2;
	}
	/**
	 * Maps three fixed source type values to their codes and every other value to a default.
	 * equals is called on the constant, so a null statusDesc reaches the default without throwing.
	 */
	private String resolveMatchedValue(String statusDesc) {
		long start = System.currentTimeMillis();
		if (StringDecoder.decode("").equals(statusDesc)) {
			String result = StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return result;
		}
		if (StringDecoder.decode("").equals(statusDesc)) {
			String result = StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return result;
		}
		if (StringDecoder.decode("").equals(statusDesc)) {
			String result = StringDecoder.decode("");
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return result;
		}
		String result = StringDecoder.decode("");
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return result;
	}

	/**
	 * Always reports bidding support, so this loader always takes part in bidding.
	 */
	@Override
	public boolean supportsBidding() {
		long start = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		return true;
	}

	/**
	 * Fills title, company, package and description from the Kuaishou AdInfo. If getAdInfo throws
	 * or the cast fails, the error is logged, info stays null and nothing is filled. A throwable
	 * from the logging itself is rethrown.
	 */
	@Override
	public void fillAdDisplayInfo() {
		long start = System.currentTimeMillis();
		AdInfo info = null;
		try {
			info = (AdInfo) getAdInfo();
		} catch (Throwable e) {
			try {
				e.printStackTrace();
				Logger3.error(null, StringDecoder.decode(""));
			} catch (Throwable e1) {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1756382153786L) System.out.println(elapsed + "");
				throw e1;
			}
		}
		if (info != null) {
			AdInfo.AdBaseInfo baseInfo = info.adBaseInfo;
			if (baseInfo != null) {
				// With a non-empty app name, title, company and package come from the app fields.
				// Otherwise only the title is set, from productName. The description is set in
				// both cases.
				if (!TextUtils.isEmpty(baseInfo.appName)) {
					adDisplayInfo.setTitle(info.adBaseInfo.appName);
					adDisplayInfo.setCompany(info.adBaseInfo.corporationName);
					adDisplayInfo.setPackageName(info.adBaseInfo.appPackageName);
				} else {
					adDisplayInfo.setTitle(info.adBaseInfo.productName);
				}

				adDisplayInfo.setDescription(info.adBaseInfo.adDescription);
			}
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * This handler and the three below only write a debug log. They do not change state.
	 */
	private void reportBidSuccess(String response) {
		long start = System.currentTimeMillis();
		Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	private void reportBidError(VolleyError error) {
		long start = System.currentTimeMillis();
		Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	private void reportLoadSuccess(String response) {
		long start = System.currentTimeMillis();
		Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	private void reportLoadError(VolleyError error) {
		long start = System.currentTimeMillis();
		Logger3.debug(logTag + StringDecoder.decode(""), StringDecoder.decode(""));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * Runs task only when the SDK's load manager exists. Otherwise it marks the request done and
	 * reports an error, and task never runs.
	 */
	public void runWhenSdkReady(Runnable task) {
		long start = System.currentTimeMillis();
		if (KsAdSDK.getLoadManager() == null) {
			this.markRequested();
			this.notifyError(StringDecoder.decode(""));
		} else {
			task.run();
		}
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * Both bid failure paths come through here, so dispatchBidResult always runs on the main
	 * thread.
	 */
	private void postBidResult(String code, String message) {
		long start = System.currentTimeMillis();
		ThreadHelper.postToMainThread(() -> this.dispatchBidResult(code, message));
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * Once bidReturned is set, a late failure is dropped so it is not reported twice. Otherwise
	 * the code and message are joined into one error, and reportWin is also called.
	 */
	private void dispatchBidResult(String code, String message) {
		long start = System.currentTimeMillis();
		if (this.bidReturned) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
			return;
		} else {
			this.markRequested();
			this.notifyError(code + StringDecoder.decode("") + message);
			this.reportWin();
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1756382153786L) System.out.println(elapsed + "");
		}
	}
	/**
	 * Static bridge that lets the anonymous callback reach the private postBidResult.
	 */
	public static void notifyResult(KuaishouBiddingAd ad, String code, String message) {
		long start = System.currentTimeMillis();
		ad.postBidResult(code, message);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}
	/**
	 * Hands the JSON response, the price (ecpm divided by 100) and both notice URLs to the base
	 * class through bindBidInfo.
	 */
	public static void notifyWin(KuaishouBiddingAd ad, String response, Double price, String winNoticeUrl, String lossNoticeUrl) {
		long start = System.currentTimeMillis();
		ad.bindBidInfo(response, price, winNoticeUrl, lossNoticeUrl);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1756382153786L) System.out.println(elapsed + "");
	}

	/**
	 * The source type comes from AdSourceMapping for this instance, not from a constant in this
	 * class.
	 */
	@Override
	public AdSourceType getAdSourceType() {
		return AdSourceMapping.getAdSourceType(this);
	}
}
