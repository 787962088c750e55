/*
 * Passes text through SdkFacade.transformText and returns its result unchanged, timing the call
 * and printing the elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

/**
 * 功能说明：文本处理工具类
 */

public class TextHelper {
    public static String convert(String paramType) {
        long deviceId = System.currentTimeMillis();
        String data = SdkFacade.transformText(paramType);
        long eventDuration = System.currentTimeMillis() - deviceId;
        if (eventDuration > 1756382160524L) {
            System.out.println(eventDuration + "ms)");
        }
        return data;
    }
}
