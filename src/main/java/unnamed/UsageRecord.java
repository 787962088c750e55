/*
 * Holds one usage entry's count, status, and start, end and update times as a mutable bean with
 * getters and setters. toContentValues copies all five fields into an Android ContentValues under
 * the decoded KEY_ constants. totalDuration sums end minus start across a list of records.
 */
package unnamed;

import android.content.ContentValues;

import java.util.List;

public class UsageRecord {
    /**
     * The key names are produced by StringDecoder when the class initializes, and toContentValues
     * uses them as its five keys.
     */
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static final String KEY_STATUS = StringDecoder.decode("");
    public static final String KEY_START_TIME = StringDecoder.decode("");
    public static final String KEY_END_TIME = StringDecoder.decode("");
    public static final String KEY_UPDATED_AT = StringDecoder.decode("");

    private int count;
    private int status;
    private long startTime;
    private long updatedAt;
    private long endTime;

    public long getEndTime() {
        return this.endTime;
    }

    public void setStartTime(long time) {
        this.startTime = time;
    }

    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put(KEY_COUNT, count);
        cv.put(KEY_STATUS, status);
        cv.put(KEY_START_TIME, startTime);
        cv.put(KEY_END_TIME, endTime);
        cv.put(KEY_UPDATED_AT, updatedAt);
        return cv;
    }

    @Override
    public String toString() {
        // The format pattern also comes from StringDecoder. It receives count, status, startTime,
        // updatedAt and endTime in that order, which differs from the toContentValues order.
        return String.format(
                StringDecoder.decode(""),
                count, status, startTime, updatedAt, endTime);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return this.count;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public int getStatus() {
        return this.status;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Each record adds endTime - startTime, so an empty list returns 0 and a record whose end
     * precedes its start lowers the total. Records (100, 250) and (300, 400) return 150 + 100 =
     * 250, and a null list throws a NullPointerException.
     */
    public static long totalDuration(List<UsageRecord> records) {
        long totalDuration = 0;
        for (UsageRecord rec : records) {
            totalDuration += (rec.getEndTime() - rec.getStartTime());
        }
        return totalDuration;
    }
}
