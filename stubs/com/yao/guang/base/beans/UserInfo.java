package com.yao.guang.base.beans;

/**
 * Stand-in for the yao.guang ad/account SDK's signed-in user (the SDK is not served): the user's id, and the
 * address and city the SDK's server saw the user at.
 */
public class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String currentIp;
    private String currentCity;

    public String getCurrentIp() {
        return currentIp;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }
}
