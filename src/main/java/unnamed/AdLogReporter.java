/*
 * Writes debug log lines for ad events, codes, switches, network state, configuration and loaders,
 * each through one public static method. Every method first asks SdkFacade.isDebugEnabled() and
 * returns at once when it is false. Otherwise it joins fragments from StringCipher.encrypt with
 * its arguments and sends the result to Logger3.info or Logger3.error. The only shared state is
 * the static reportedKeys set, which logUniqueItem uses to log each source type once.
 * logEnvironment also schedules two delayed background checks that log on their own later.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告日志上报器
 * 封装广告 SDK 中所有日志埋点逻辑
 */
public class AdLogReporter {

    /**
     * 记录广告事件
     * 
     * @param posId   广告位 ID
     * @param stgActn 策略动作
     */
    public static void logAdEvent(String posId, String stgActn) {
        long tagFromAdd = System.currentTimeMillis();
        // When debug is off, the method returns before any lookup or string is built, so none of
        // the calls below it run in that state.
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        String tagAdLogChild1 = StringCipher.encrypt("");
        // The message grows in order: a prefix fragment, then posId, then a separator fragment.
        String tagAdLogFrom = tagAdLogChild1 + posId;
        String sep2026 = StringCipher.encrypt("");
        tagAdLogFrom += sep2026;
        // When no position config is cached for posId, the strategy-id segment is left out
        // entirely rather than printed as null.
        PositionConfigBean tagPositionConfig = AdCacheManager5.findPositionConfig(posId);
        if (tagPositionConfig != null) {
            String tagStgId = StringCipher.encrypt("");
            tagAdLogFrom += tagStgId + tagPositionConfig.getStgId();
        }
        String tagStgIdChild2 = StringCipher.encrypt("");
        tagAdLogFrom += tagStgIdChild2;
        // stgActn must be non-null: the concatenation would turn null into the text "null", but
        // the contains() test below would throw NullPointerException.
        tagAdLogFrom += stgActn;
        // The groups are tried in order and at most one suffix is appended, so the first group
        // that matches wins. If stgActn matches patterns from both the second and third groups,
        // only the second group's suffix appears. If nothing matches, no suffix is added.
        if (stgActn.contains(StringCipher.encrypt(""))) {
            String tagLogMsg = StringCipher.encrypt("");
            tagAdLogFrom += tagLogMsg;
        } else if (stgActn.contains(StringCipher.encrypt(""))
                || stgActn.contains(StringCipher.encrypt(""))
                || stgActn.contains(StringCipher.encrypt(""))) {
            String tagAdEventStart = StringCipher.encrypt("");
            tagAdLogFrom += tagAdEventStart;
        } else if (stgActn.contains(StringCipher.encrypt(""))
                || stgActn.contains(StringCipher.encrypt(""))) {
            String tagIsLoadSucc = StringCipher.encrypt("");
            tagAdLogFrom += tagIsLoadSucc;
        } else if (stgActn.contains(StringCipher.encrypt(""))) {
            String tagIsLoadFail = StringCipher.encrypt("");
            tagAdLogFrom += tagIsLoadFail;
        }
        // All the pieces gathered above go out as a single info line.
        Logger3.info(StringCipher.encrypt(""), tagAdLogFrom);
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录事件代码
     */
    public static void logCodeEvent(int eventCode, String extraInfo) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        String tagAdLogChild1 = "";
        // Only codes 183002 and 183004 add a suffix. Any other code leaves the suffix empty, so
        // the line holds just the code and extraInfo.
        switch (eventCode) {
            case 183002:
                tagAdLogChild1 = StringCipher.encrypt("");
                // Only in the 183002 case is SdkFacade.getConfig() read; which fragment is chosen
                // depends on whether its mode equals 1.
                String tagAdLogFrom = StringCipher.encrypt(
                        SdkFacade.getConfig().getMode() == 1 ? "" : "");
                tagAdLogChild1 += tagAdLogFrom;
                String sep2026 = StringCipher.encrypt("");
                tagAdLogChild1 += sep2026;
                break;
            case 183004:
                String tagStgId = StringCipher.encrypt("");
                tagAdLogChild1 = tagStgId;
                break;
            default:
                break;
        }
        // The line reads prefix, eventCode, separator, extraInfo, then the suffix chosen above; a
        // null extraInfo appears as the text "null".
        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + eventCode
                        + StringCipher.encrypt("")
                        + extraInfo + tagAdLogChild1);
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161050L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    // Set to track logged items
    public static HashSet<String> reportedKeys;

    /**
     * 记录唯一标识信息
     */
    public static void logUniqueItem(AdRequest adRequestInfo) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // The set is created on the first call that passes the debug gate. Because it is static,
        // it then holds every logged source type for the life of the process.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        // A null request logs nothing.
        if (adRequestInfo != null) {
            // Deduplication keys on the source type alone. A later request with the same source
            // type logs nothing, even if its version code differs.
            if (reportedKeys.contains(adRequestInfo.getSourceType())) {
                long tagAdFromStart = System.currentTimeMillis();
                if (tagAdFromStart - tagFromAdd > 1756382161049L) {
                    System.out.println(tagAdFromStart - tagFromAdd + "");
                }
            } else {
                // The key is recorded before the lookup and the log call, so the source type stays
                // marked even if either of them throws.
                reportedKeys.add(adRequestInfo.getSourceType());
                AdVersionCache.TargetInfo targetInfo = AdVersionCache.loadTarget(adRequestInfo.getSourceType());
                // The name of the cached target is preferred. Without a cached target, the
                // request's version code is logged as a string instead, e.g. 120 becomes "120".
                String currentTarget = targetInfo != null ? targetInfo.getName() : String.valueOf(adRequestInfo.getVersionCode());
                String tagAdFrom = StringCipher.encrypt("");
                String tagUniqueKey = StringCipher.encrypt("");
                Logger3.info(tagAdFrom, tagUniqueKey + adRequestInfo.getSourceType() + StringCipher.encrypt("") + currentTarget);
                long tagAdFromStart = System.currentTimeMillis();
                if (tagAdFromStart - tagFromAdd > 1756382161049L) {
                    System.out.println(tagAdFromStart - tagFromAdd + "");
                }
            }
        } else {
            long tagAdFromStart = System.currentTimeMillis();
            if (tagAdFromStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagAdFromStart - tagFromAdd + "");
            }
        }
    }

    /**
     * 记录开关状态
     */
    public static void logSwitchState(boolean isEnabled) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // getSelectedProfile() is called only on the enabled branch; the disabled branch logs a
        // fixed error line with no lookup.
        if (isEnabled) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + SdkFacade.getSelectedProfile().getName());
        } else {
            Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录网络状态
     */
    public static void logNetworkState(boolean isNetworkAvailable) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // The error line appears only when the network is unavailable and privacy is not agreed.
        // For example, network false with privacy agreed still logs at info. Because of
        // short-circuiting, PrivacyManager is not consulted when the network is available.
        if (isNetworkAvailable || PrivacyManager.getInstance().isPrivacyAgreed()) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        } else {
            Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
        }
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录消息
     */
    public static void logMessage(String message) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // The message is wrapped between two fragments and logged as one info line.
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message + StringCipher.encrypt(""));
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录配置信息摘要
     */
    public static void logEnvironment(AdConfig5 sysConfig) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // A null config returns before any output, and the two delayed checks below are not
        // scheduled either.
        if (sysConfig == null) {
            long tagConfigInfo = System.currentTimeMillis();
            if (tagConfigInfo - tagFromAdd > 1756382161049L) {
                System.out.println(tagConfigInfo - tagFromAdd + "");
            }
            return;
        }
        // A header line is logged first, then the summary built from mode and flag.
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        String configSummary = StringCipher.encrypt("");
        // One fragment is chosen for mode equal to 1 and another for any other mode.
        String tagStgId = StringCipher.encrypt(sysConfig.getMode() == 1 ? "" : "");
        configSummary += tagStgId;
        String tagFlag = StringCipher.encrypt(sysConfig.getFlag() ? "" : "");
        configSummary += tagFlag;
        // Info is used only for mode 1 with the flag false; every other pair logs at error with an
        // extra fragment. For example, mode 2 with flag false goes to error.
        if (sysConfig.getMode() == 1 && !sysConfig.getFlag()) {
            Logger3.info(StringCipher.encrypt(""), configSummary);
        } else {
            Logger3.error(StringCipher.encrypt(""), configSummary + StringCipher.encrypt(""));
        }
        String uniqueId = SdkFacade.getUniqueId();
        // equals is called on the fragment, not on uniqueId, so a null id compares unequal instead
        // of throwing. The trailing fragment is added only when the two differ.
        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + sysConfig.getDescription()
                        + StringCipher.encrypt("")
                        + uniqueId + (StringCipher.encrypt("")
                                .equals(uniqueId) ? "" : StringCipher.encrypt("")));

        String tagSupply1 = StringCipher.encrypt("");
        // The second part depends on isSupported(), and the two parts go out as one info line.
        String tagSupply2 = StringCipher.encrypt("") + StringCipher.encrypt(sysConfig.isSupported() ? "" : "");
        Logger3.info(tagSupply1, tagSupply2);

        // Two device ids are compared: one from SdkFacade with its default, one read from the
        // Android settings. A mismatch logs both at error; a match logs the single id at info.
        String tagDeviceIdExit = SdkFacade.getDeviceIdOrDefault(SdkFacade.getApplication());
        String tagDeviceId = DeviceInfoUtils.readUniqueIdFromSettings(SdkFacade.getApplication());
        if (!tagDeviceIdExit.equals(tagDeviceId)) {
            Logger3.error(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + tagDeviceIdExit
                            + StringCipher.encrypt("") + tagDeviceId
                            + StringCipher.encrypt(""));
        } else {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + tagDeviceIdExit);
        }

        // This block reads the global SdkFacade config, not the sysConfig argument. It runs only
        // for a non-null, non-empty values array.
        if (SdkFacade.getConfig().getValues() != null && SdkFacade.getConfig().getValues().length > 0) {
            StringBuilder tagSct = new StringBuilder();
            for (String tagCt : SdkFacade.getConfig().getValues()) {
                // Each value is followed by the separator, so the joined text ends with one. For
                // example, values a and b yield a, separator, b, separator.
                tagSct.append(tagCt).append(StringCipher.encrypt(""));
            }
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + tagSct.toString());
        }

        // Runs on a background thread 5000 ms after this call and logs an error if
        // StandardGate.isEnabled(0) is false at that moment. It does not re-check the debug flag,
        // and every logEnvironment call schedules it again.
        ThreadHelper.postDelayedOnBackground(() -> {
            long lambdaStart = System.currentTimeMillis();
            if (!StandardGate.isEnabled(0)) {
                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            long lambdaEnd = System.currentTimeMillis();
            if (lambdaEnd - lambdaStart > 1756382161050L) {
                System.out.println(lambdaEnd - lambdaStart + "");
            }
        }, 5000L);

        // 检查预加载管理器
        ThreadHelper.postDelayedOnBackground(() -> {
            long lambdaStart = System.currentTimeMillis();
            // Runs 60 000 ms after this call. It logs an error only if the preload manager is not
            // loading at that time; like the check above, it is scheduled anew on each call.
            if (!PreLoadManager.getInstance().isLoading()) {
                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt(""));
            }
            long lambdaEnd = System.currentTimeMillis();
            if (lambdaEnd - lambdaStart > 1756382161050L) {
                System.out.println(lambdaEnd - lambdaStart + "");
            }
        }, 60 * 1000L);
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录 Ping 信息
     */
    public static void logPing() {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // The line takes no arguments and is the same fixed info text on every call.
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录错误详情
     */
    public static void logErrorDetail(ConfigResponse errorInfo, String message) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // TextUtils.isEmpty treats both null and "" as empty, so such a message produces no line.
        if (!TextUtils.isEmpty(message)) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message);
        }
        // This check is independent of the message check above, so a call can yield none, one or
        // both lines. The fields are listed in order: code, text, interval, forced.
        if (errorInfo != null) {
            String tagLevel = StringCipher.encrypt("");
            Logger3.info(tagLevel, StringCipher.encrypt("") + errorInfo.code
                    + StringCipher.encrypt("")
                    + errorInfo.text + StringCipher.encrypt("")
                    + errorInfo.interval + StringCipher.encrypt("")
                    + errorInfo.forced);
        }
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录 Loader 事件
     */
    public static void logLoaderEvent(String purl, AdLoader adLoader) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // purl is wrapped between two fragments; a null purl appears as "null".
        String tagInfo = StringCipher.encrypt("") + purl + StringCipher.encrypt("");
        // The source name is appended only when both the loader and its ad source are non-null;
        // otherwise the line ends after purl.
        if (adLoader != null && adLoader.getAdSource() != null) {
            tagInfo += StringCipher.encrypt("") + adLoader.getAdSource().getSourceName();
        }
        Logger3.info(StringCipher.encrypt(""), tagInfo);
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录消息及条目
     */
    public static void logEntryEvent(String message, ValueHolder2 dictItem) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // With a null dictItem nothing follows the message's trailing fragment. Otherwise the
        // item's value and then its label are appended, each after its own fragment.
        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + message
                        + StringCipher.encrypt("")
                        + (dictItem != null ? StringCipher.encrypt("") + dictItem.getValue() + StringCipher.encrypt("")
                                + dictItem.getLabel() : ""));
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录调试信息
     */
    public static void logDebugLine(String message) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // The shape matches logMessage: the message is wrapped between two fragments in one info
        // line.
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + message + StringCipher.encrypt(""));
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录代码级别
     */
    public static void logCodeWithLevel(int code, String errorMessage, boolean isInfo, boolean isDebug) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // Six codes map to a suffix: 5, 6, 7, 10, 10029 and 10030. Any other code leaves it empty,
        // so only the number is shown.
        String codeSuffix = "";
        if (5 == code) {
            codeSuffix = StringCipher.encrypt("");
        } else if (6 == code) {
            codeSuffix = StringCipher.encrypt("");
        } else if (7 == code) {
            codeSuffix = StringCipher.encrypt("");
        } else if (10 == code) {
            codeSuffix = StringCipher.encrypt("");
        } else if (10029 == code) {
            codeSuffix = StringCipher.encrypt("");
        } else if (10030 == code) {
            codeSuffix = StringCipher.encrypt("");
        }
        // isInfo is checked first and logs through Logger3.error whatever isDebug is. Only isInfo
        // false with isDebug true reaches Logger3.info, and both false logs at error too. For
        // example, code 10029 with isInfo false and isDebug true gives an info line that includes
        // that code's suffix.
        if (isInfo) {
            String tagLevel = StringCipher.encrypt("");
            Logger3.error(tagLevel, StringCipher.encrypt("") + code +
                    codeSuffix + StringCipher.encrypt("") + errorMessage
                    + StringCipher.encrypt(""));
        } else if (isDebug) {
            String tagReport = StringCipher.encrypt("");
            Logger3.info(tagReport, StringCipher.encrypt("") + code + codeSuffix
                    + StringCipher.encrypt("")
                    + errorMessage + StringCipher.encrypt(""));
        } else {
            String tagLevel = StringCipher.encrypt("");
            Logger3.error(tagLevel, StringCipher.encrypt("") + code + codeSuffix +
                    StringCipher.encrypt("") + errorMessage
                    + StringCipher.encrypt(""));
        }
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

    /**
     * 记录级别消息
     */
    public static void logLevelMessage(String message, boolean isInfo) {
        long tagFromAdd = System.currentTimeMillis();
        if (!SdkFacade.isDebugEnabled()) {
            long tagVarStart = System.currentTimeMillis();
            if (tagVarStart - tagFromAdd > 1756382161049L) {
                System.out.println(tagVarStart - tagFromAdd + "");
            }
            return;
        }
        // isInfo true sends the wrapped message to Logger3.info; false sends it to Logger3.error
        // under a different tag fragment.
        if (isInfo) {
            String tagReport = StringCipher.encrypt("");
            Logger3.info(tagReport, StringCipher.encrypt("") + message + StringCipher.encrypt(""));
        } else {
            String tagSsp = StringCipher.encrypt("");
            Logger3.error(tagSsp, StringCipher.encrypt("") + message
                    + StringCipher.encrypt(""));
        }
        long tagAdFromStart = System.currentTimeMillis();
        if (tagAdFromStart - tagFromAdd > 1756382161049L) {
            System.out.println(tagAdFromStart - tagFromAdd + "");
        }
    }

}
