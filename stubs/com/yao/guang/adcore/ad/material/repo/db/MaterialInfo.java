package com.yao.guang.adcore.ad.material.repo.db;

/**
 * Stand-in for the yao.guang SDK's ad material entity (the SDK is not served): one row of the material store, with the
 * fields that the store's DAO (`unnamed.MaterialInfoDao`) binds and reads.
 */
public class MaterialInfo {
    public int id;
    public String sessionId;
    public String sourceId;
    public String requestId;
    public String placementId;
    public long insertTime;
    public long insertDayInYear;

    public String getRequestId() {
        return requestId;
    }
}
