/*
 * Declares operations on a list of ad candidates: configuration through setConfig and setParam,
 * loading with a callback, and three list steps. Their parameter names chain those steps as
 * filterValid, then sortAds, then filterEligible.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListManager {

    /**
     * 设置参数
     */
    public void setParam(String key, String value);

    /**
     * 获取广告列表
     */
    public List<AdCandidate> getAds();

    /**
     * 设置配置
     */
    public void setConfig(PositionConfigBean bean);

    /**
     * 加载广告列表
     */
    public void load(AdCallback4<List<AdCandidate>> callback);

    /**
     * 过滤无效广告
     */
    public List<AdCandidate> filterValid(List<AdCandidate> load);

    /**
     * 应用排序
     */
    public List<AdCandidate> sortAds(List<AdCandidate> filtered, Comparator<AdCandidate> defaultSortComparator);

    /**
     * 应用过滤规则
     */
    public List<AdCandidate> filterEligible(List<AdCandidate> sorted);
}
