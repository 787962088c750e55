package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ItemRecord extends TapTargetContent {

    public static final int STATE_PENDING = 1;
    public static final int STATE_FAILED = 3;
    public static final int STATE_COMPLETED = 4;
    private List<String> labels;
    private String enabled;
    private String author;
    private Boolean available;
    private String category;
    private int sortOrder;
    private Boolean enabled2;
    private Long deadline;
    private double weight;
    private int priority;
    private String coverUrl;
    private String owner;
    private String coverType;
    private String barcode;
    private String checksumText;
    private String content;
    private String format;
    private boolean archived;
    private boolean flagged;
    private double ratio;
    private Double score;
    private String title;
    private String label;
    private String summary;
    private List<String> entries;
    private long endTime;
    private String source;
    private String tag;
    private int level2;
    private int chapter;
    private Double rating;
    private String code;
    private long releaseTime;
    private String version;
    private String path;
    private String hostName;
    private long deadline2;
    private String channel;
    private String bucket;
    private String extra;
    private long duration3;
    private String aliases2;
    private String caption2;
    @Deprecated
    private String legacyCode;
    private String subtitle2;
    private boolean pinned;
    private String approved;
    private long modifiedAt;
    private String detail;
    private JSONObject payload;
    private String endpoint;
    private String author3;
    private int ageLimit;
    private int depth;
    private Boolean active;
    private int depth2;
    private String emailText;
    private long cacheTtlMillis = -1L;

    private int limit = Integer.MAX_VALUE;
    private boolean debugEnabled = RemotePosConfigManager.isSwitchOn();
    private double threshold2 = -1.0;
    private int mode = 0;
    private int mode2 = -1;
    private Boolean result = null;
    private boolean visible;

    public int getWidth2() {
        final long timerStart = System.currentTimeMillis();
        int value = depth;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setIndex2(int value) {
        final long timerStart = System.currentTimeMillis();
        this.level2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setDepth2(int value) {
        final long timerStart = System.currentTimeMillis();
        this.depth2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public long getElapsedMillis() {
        final long timerStart = System.currentTimeMillis();
        if (releaseTime <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long sinceRelease = Math.max(0, SystemClock.uptimeMillis() - releaseTime);
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return sinceRelease;
        }
    }

    public long getRemainingTime2() {
        final long timerStart = System.currentTimeMillis();
        if (modifiedAt <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long secondsUntilExpiration = Math.max(0, endTime - modifiedAt );
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return secondsUntilExpiration;
        }
    }

    public void setReferrer(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.category = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setRetryCount(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.sortOrder = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setResult(final Boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.result = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    @Deprecated
    public void setLegacyCode(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.legacyCode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public boolean isLoaded() {
        final long timerStart = System.currentTimeMillis();
        final boolean value = archived;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public double getThreshold() {
        final long timerStart = System.currentTimeMillis();
        final double value = this.threshold2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public long getRemainingTimeout() {
        final long timerStart = System.currentTimeMillis();
        if (deadline == null || deadline <= 0 || releaseTime <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long timeoutSeconds = Math.max(0, releaseTime - deadline);
            Logger3.debug(
                    null,
                    StringCipher.encrypt("") + deadline + StringCipher.encrypt("") + releaseTime + StringCipher.encrypt("") + timeoutSeconds + StringCipher.encrypt("")
            );
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return timeoutSeconds;
        }
    }

    public void setContent(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.content = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setHeaderText(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.aliases2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setDeviceId(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.author = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setSummary3(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.detail = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public Boolean getEnabled() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = available;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public List<String> getTags() {
        final long timerStart = System.currentTimeMillis();
        final List<String> value = labels;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setDescription2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.coverType = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setMessage(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.barcode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setRange2(final int first, final int second) {
        final long timerStart = System.currentTimeMillis();
        this.owner = new StringBuilder().append(first).append(StringCipher.encrypt("")).append(second).toString();
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setTitle3(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.coverUrl = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public long getSequence() {
        final long timerStart = System.currentTimeMillis();
        final long value = cacheTtlMillis;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setSkipCount(int value) {
        final long timerStart = System.currentTimeMillis();
        this.mode = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public int getMaxValue() {
        final long timerStart = System.currentTimeMillis();
        final int value = this.limit;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public String getSessionId() {
        final long timerStart = System.currentTimeMillis();
        final String value = enabled;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setVisible(final boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.visible = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setDuration(final long value) {
        final long timerStart = System.currentTimeMillis();
        this.duration3 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setEncoding(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.approved = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public String getUrl2() {
        final long timerStart = System.currentTimeMillis();
        final String url = checksumText;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return url;
    }

    public void setQueryParams(final Map<String, Double> params) {
        final long timerStart = System.currentTimeMillis();
        final StringBuilder paramsBuilder = new StringBuilder();
        if (params != null) {
            for (final Map.Entry<String, Double> entry : params.entrySet()) {
                paramsBuilder.append(entry.getKey()).append(StringCipher.encrypt("")).append(entry.getValue()).append(StringCipher.encrypt(""));
            }
        }
        this.emailText = paramsBuilder.toString();
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public int getItemCount() {
        final long timerStart = System.currentTimeMillis();
        final int value = this.priority;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setCaption2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.caption2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public void setScale2(final double value) {
        final long timerStart = System.currentTimeMillis();
        this.weight = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public String getSubtitle2() {
        final long timerStart = System.currentTimeMillis();
        final String value = subtitle2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public long getPausedRemaining() {
        final long timerStart = System.currentTimeMillis();
        if (deadline2 <= 0) {
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return 0;
        } else {
            final long remaining = Math.max(0, releaseTime - deadline2);
            final long elapsed = System.currentTimeMillis() - timerStart;
            if (elapsed > 1756382160951L) {
                System.out.println(elapsed+"");
            }
            return remaining;
        }
    }

    public String getPriority2() {
        final long timerStart = System.currentTimeMillis();
        final String value = endpoint;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setMode(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.mode2 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public Boolean getSecure() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = enabled2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public int getAlias() {
        final long timerStart = System.currentTimeMillis();
        final int value = chapter;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public JSONObject getPayload() {
        final long timerStart = System.currentTimeMillis();
        final JSONObject value = payload;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setSequence(final long value) {
        final long timerStart = System.currentTimeMillis();
        this.cacheTtlMillis = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public long getStartUptime() {
        final long timerStart = System.currentTimeMillis();
        final long value = releaseTime;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setNote(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.author3 = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public long getPausedAt() {
        final long timerStart = System.currentTimeMillis();
        final long value = deadline2;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setActive(final Boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.active = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public void setCount(final int value) {
        final long timerStart = System.currentTimeMillis();
        this.ageLimit = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public String getTemplate() {
        final long timerStart = System.currentTimeMillis();
        final String value = hostName;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setLabel2(final String value) {
        final long timerStart = System.currentTimeMillis();
        this.format = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
    }

    public String getSignature() {
        final long timerStart = System.currentTimeMillis();
        final String value = bucket;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public String getMessage() {
        final long timerStart = System.currentTimeMillis();
        final String value = barcode;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public Boolean getResult() {
        final long timerStart = System.currentTimeMillis();
        final Boolean value = result;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

    public void setPinned(final boolean value) {
        final long timerStart = System.currentTimeMillis();
        this.pinned = value;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160956L) {
            System.out.println(elapsed+"");
        }
    }

    public int getCount2() {
        final long timerStart = System.currentTimeMillis();
        final int value = ageLimit;
        final long elapsed = System.currentTimeMillis() - timerStart;
        if (elapsed > 1756382160951L) {
            System.out.println(elapsed+"");
        }
        return value;
    }

}
