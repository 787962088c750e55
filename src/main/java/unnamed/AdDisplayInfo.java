package unnamed;

/**
 * What a bidding loader records of the ad it loaded (written from the loaders that fill it: GDT, Kuaishou, Sigmob,
 * Baidu): the network's ids of the ad and its request, the creative's texts and the advertiser's app.
 */
public class AdDisplayInfo {
    private String appId;
    private String posId;
    private String slotId;
    private String requestId;
    private String token;
    private String pluginVersion;
    private String source;
    private String extra;
    private String title;
    private String company;
    private String packageName;
    private String description;
    private String productId;
    private String appName;
    private String privacyTemplate;
    private String sdkVersion;
    private String adId;
    private String creativeUrl;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPrivacyTemplate(String privacyTemplate) {
        this.privacyTemplate = privacyTemplate;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setCreativeUrl(String creativeUrl) {
        this.creativeUrl = creativeUrl;
    }
}
