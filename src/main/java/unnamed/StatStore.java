package unnamed;

import com.yao.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;

import java.util.List;

/**
 * Uploads the stat rows that the store took for upload as one batch (`StatUploader`): the server's answer marks the
 * batch uploaded, a failure hands it back (`SessionStatsHandler.postSessionUpdate`/`postBatchSave`, the latter with
 * the parameters as they were sent). Written from `SessionStatsHandler`.
 */
public class StatStore {
    private final StatConfig config;

    public StatStore(StatConfig config) {
        this.config = config;
    }

    public void upload(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject batch = StatUtils.toBatch(stats);
        new StatUploader(config.getContext()).postJson(batch,
                response -> config.getHandler().postSessionUpdate(batch),
                error -> config.getHandler().postBatchSave(DeviceInfoHelper.wrapData(batch)));
    }
}
