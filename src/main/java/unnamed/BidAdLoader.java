/*
 * Base for ad loaders that take part in bidding. bindBidInfo records a bid's id, eCPM and extra
 * strings and stamps the bid time. The bidding then calls onLoaderWon or onBiddingFailed with the
 * other loader. Each outcome hook returns early unless isBidding(), sets bid and opponent status
 * codes, stores the other loader, computes a price in cents and hands off to the subclass's
 * reportWin or reportLose. notifyResult resets the bid state and calls reportCancel. A win is
 * priced by toCents and a loss by computePriceCents, and both read ratios from
 * RemotePosConfigManager.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class BidAdLoader extends AdLoader {

    public BidAdLoader(Context context, AdRequest request, PositionConfigBean.PositionConfigItem position,
                       AdListener2 listener, AdViewState adViewState, String sourceName) {
        super(context, request, position, listener, adViewState, sourceName);
    }

    /**
     * The four values are stored under other names: bidId in bidToken, extraInfo in token and
     * expireTime in sourceTag. setEcpm runs before onBidPriceSet so that hook sees the new price.
     * The bid time uses uptimeMillis, a monotonic clock that wall-clock changes do not affect.
     */
    public void bindBidInfo(String bidId, Double eCPM, String extraInfo, String expireTime) {
        bidToken = bidId;
        price = eCPM;
        token = extraInfo;
        sourceTag = expireTime;
        setEcpm(eCPM);
        onBidPriceSet();
        itemRecord.setBidTime(SystemClock.uptimeMillis());
        Logger3.debug(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + eCPM);
        onBidInfoBound();
    }

    @Override
    public void onLoaderWon(AdLoader loser) {
        super.onLoaderWon(loser);
        if (!isBidding()) {
            return;
        }
        loadedFlag = false;
        setBidStatus(8);
        setOpponentStatus(4);
        successLoader = loser;
        // The winning price is built from the other loader's eCPM, not this loader's own, by
        // passing it through toCents.
        priceCents = toCents(loser.getEcpm());
        Logger3.debug(logTag, StringCipher.encrypt("") + successLoader.getEcpm() + StringCipher.encrypt("") + priceCents + StringCipher.encrypt(""));
        Logger3.debug(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + priceCents + StringCipher.encrypt(""));
        reportWin();
        Logger3.debug(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + priceCents);
        if (!RemotePosConfigManager.getInstance().isEnabled()) {
            reportBidMessage(StringCipher.encrypt(""));
        }
        // Only a bid bound with a non-empty expireTime (kept in sourceTag) sends the flag event,
        // where false marks the win.
        if (!TextUtils.isEmpty(sourceTag)) {
            AdEventReporter.reportFlagEvent(itemRecord, false, priceCents);
        }
    }

    @Override
    public void onBiddingFailed(AdLoader loser) {
        super.onBiddingFailed(loser);
        if (!isBidding()) {
            return;
        }
        loadedFlag = true;
        setBidStatus(4);
        setOpponentStatus(8);
        // pendingLoader must be set before computePriceCents runs, because that method takes its
        // eCPM as the base price.
        pendingLoader = loser;
        fallbackPriceCents = computePriceCents();
        Logger3.debugAtLevel(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + fallbackPriceCents + StringCipher.encrypt(""), 2);
        reportLose();
        Logger3.debugAtLevel(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + fallbackPriceCents, 2);
        // Here the non-empty extraInfo held in token gates the flag event, where true marks the
        // loss.
        if (!TextUtils.isEmpty(token)) {
            AdEventReporter.reportFlagEvent(itemRecord, true, fallbackPriceCents);
        }
    }

    public void notifyResult() {
        Logger3.debug(logTag, StringCipher.encrypt("") + getAdRequest().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
        // Bid state is reset before reportCancel runs.
        resetBidState();
        reportCancel();
    }

    /**
     * randomFactor is a whole number from 1 to 5. Without pendingLoader the base is this loader's
     * own eCPM. For example, with own eCPM 2.00, pending eCPM 1.50, ratio 0.20 and factor 3:
     * adjusted is 1.97 and with-ratio is 1.70, so 1.70 gives 170.
     */
    public int computePriceCents() {
        BigDecimal ratioDecimal = RemotePosConfigManager.getInstance().getRatio();
        double randomFactor = Math.floor(1 + Math.random() * (5 - 1 + 1));
        double base = pendingLoader != null ? pendingLoader.getEcpm() : getEcpm();
        double priceWithRatio = base + ratioDecimal.doubleValue();
        double adjustedPrice = getEcpm() - randomFactor * 0.01;
        double finalPrice = Math.min(adjustedPrice, priceWithRatio);
        int priceInCents = BigDecimal.valueOf(finalPrice)
                .multiply(BigDecimal.valueOf(100))
                .intValue();
        // intValue truncates toward zero, and any negative result is raised to 0.
        return Math.max(0, priceInCents);
    }

    // 加上配置的差价并向下取整后换算为分
    public int toCents(double price) {
        // Truncation happens before scaling, so the result is always a multiple of 100. For
        // example, 3.456 plus 0.5 gives 3.956, which truncates to 3 and becomes 300.
        BigDecimal finalRatio = RemotePosConfigManager.getInstance().getSecondaryRatio();
        return BigDecimal.valueOf(price)
                .add(finalRatio)
                .setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100))
                .intValue();
    }

    /**
     * Called from onLoaderWon after priceCents has been set.
     */
    public abstract void reportWin();

    /**
     * Called from onBiddingFailed after fallbackPriceCents has been set.
     */
    public abstract void reportLose();

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Called from notifyResult after resetBidState.
     */
    public abstract void reportCancel();

    // 成功 AdLoader
    public AdLoader successLoader;
    // 失败 AdLoader
    public AdLoader pendingLoader;
    @Deprecated
    public boolean loadedFlag;

    public String token;
    public String bidToken;

    public String sourceTag;
    // 成功价格
    public int priceCents;
    // 失败价格
    public int fallbackPriceCents;
    /**
     * Boxed copy of the eCPM last passed to bindBidInfo.
     */
    public Double price;

    /** A bidding loader's load: a server-priced one asks its bid first (the strategy has it load its ad once the bid is in), others load their ad at once ({@link #reportCancel()}). */
    @Override
    protected void loadAd() {
        // Delegates entirely to requestBid, so no ad is loaded directly here.
        requestBid();
    }
}
