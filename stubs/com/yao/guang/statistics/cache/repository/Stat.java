package com.yao.guang.statistics.cache.repository;

/**
 * Stand-in for the yao.guang SDK's stat event entity (the SDK is not served): one row of the stat store
 * (`table_stat_event`), with the fields that the store's DAO (`unnamed.StatDaoImpl`) binds and reads.
 */
public class Stat {
    public int id;
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    /** The row is on its way to the server (`is_upload`). */
    public boolean uploadEnable;
    /** The server took the row (`uploaded`). */
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return "Stat{" + sessionId + ", " + eventName + ", " + content + "}";
    }
}
