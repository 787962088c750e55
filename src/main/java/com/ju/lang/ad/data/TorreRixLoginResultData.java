package com.ju.lang.ad.data;

/**
 * The account login's result as the app hears it (written from {@code unnamed.LoginFacade}).
 */
public class TorreRixLoginResultData {
    public enum Action {
        PRIVACY_POLICY_CLICKED,
        TOURIST_MODE_ENTER,
        LOGIN_FAILED,
        REGISTER_SUCCESS,
        USER_PROTOCOL_CLICKED,
        LOGIN_SUCCESS
    }

    private Action action;
    private String errorMessage;
    private String deviceId;
    private double juvenilesPlayGameMaxHour;
    private String token;
    private boolean isAdult;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public double getJuvenilesPlayGameMaxHour() {
        return juvenilesPlayGameMaxHour;
    }

    public void setJuvenilesPlayGameMaxHour(double juvenilesPlayGameMaxHour) {
        this.juvenilesPlayGameMaxHour = juvenilesPlayGameMaxHour;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(boolean isAdult) {
        this.isAdult = isAdult;
    }
}
