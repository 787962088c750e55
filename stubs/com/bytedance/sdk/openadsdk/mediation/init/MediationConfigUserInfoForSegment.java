package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/* Stand-in for the Pangle (CSJ) mediation SDK (com.bytedance.sdk.openadsdk.mediation, not served): the user's traffic-segment info the app hands to mediation. */
public class MediationConfigUserInfoForSegment {

    private String userId;

    private String channel;

    private String subChannel;

    private int age;

    private String gender;

    private String userValueGroup;

    private Map<String, String> customInfos;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserValueGroup() {
        return userValueGroup;
    }

    public void setUserValueGroup(String userValueGroup) {
        this.userValueGroup = userValueGroup;
    }

    public Map<String, String> getCustomInfos() {
        return customInfos;
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos = customInfos;
    }
}
