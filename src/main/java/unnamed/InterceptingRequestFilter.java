package unnamed;

import java.util.List;

import org.json.JSONObject;

public class InterceptingRequestFilter implements EventHandler2 {
    private final EventHandler2 delegate;

    /**
     * Constructs an InterceptingRequestFilter with a delegate handler.
     * @param defaultCommandHandler The handler consulted when this filter does not intercept; may be null
     */
    public InterceptingRequestFilter(EventHandler2 defaultCommandHandler) {
        this.delegate = defaultCommandHandler;
    }

    /**
     * Intercepts the event depending on its source ID, the configured tag list and fields of the JSON payload,
     * otherwise asks the delegate. Prints the elapsed time if it exceeds the threshold.
     *
     * @param requestSourceId The source ID of the event.
     * @param errorDetail JSON object with the event details.
     * @return boolean Whether the event was intercepted by this or the delegated handler.
     */
    @Override
    public boolean handleEvent(String requestSourceId, JSONObject errorDetail) {
        long execTime = System.currentTimeMillis();
        List<String> tagList =
            ModuleRegistry.getModule(AppInfoProvider.class).getTagList();

        int primaryCode = errorDetail.optInt(StringCipher.encrypt(""));
        boolean errorFlag = primaryCode == 0 && !errorDetail.optBoolean(StringCipher.encrypt(""));

        boolean tagFlag = false;
        if (tagList != null && tagList.size() > 0) {
            boolean has = tagList.contains(requestSourceId);
            if (has) {
                tagFlag = true;
            }
        }
        boolean taggedNot200 = tagFlag && errorDetail.optInt(StringCipher.encrypt("")) != 200;

        boolean isTaggedType = StringCipher.encrypt("").equals(requestSourceId);
        boolean isUnsetType = StringCipher.encrypt("").equals(requestSourceId);
        boolean isNot200Type = StringCipher.encrypt("").equals(requestSourceId);

        if (isUnsetType || isNot200Type || isTaggedType) {
            if ((isUnsetType && errorFlag)) {
                long d = System.currentTimeMillis() - execTime;
                if (d > 1756382160520L) {
                    System.out.println(d + "");
                }
                return true;
            }
            if ((isNot200Type && taggedNot200)) {
                long d = System.currentTimeMillis() - execTime;
                if (d > 1756382160520L) {
                    System.out.println(d + "");
                }
                return true;
            }
            if ((isTaggedType && tagFlag)) {
                long d = System.currentTimeMillis() - execTime;
                if (d > 1756382160520L) {
                    System.out.println(d + "");
                }
                return true;
            }
            boolean res = false;
            EventHandler2 h = this.delegate;
            if (h != null) {
                res = h.handleEvent(requestSourceId, errorDetail);
            }
            long d = System.currentTimeMillis() - execTime;
            if (d > 1756382160520L) {
                System.out.println(d + "");
            }
            return res;
        }

        // 未匹配任何类型时，在标签列表中的来源直接拦截
        if (tagFlag) {
            long d = System.currentTimeMillis() - execTime;
            if (d > 1756382160520L) {
                System.out.println(d + "");
            }
            return true;
        }

        // 默认分支
        boolean res = false;
        EventHandler2 h = this.delegate;
        if (h != null) {
            res = h.handleEvent(requestSourceId, errorDetail);
        }
        long d = System.currentTimeMillis() - execTime;
        if (d > 1756382160520L) {
            System.out.println(d + "");
        }
        return res;
    }
}
