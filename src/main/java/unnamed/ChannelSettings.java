/*
 * Holds channel attribution fields and returns the instance that LocalizedCache.get yields for
 * this class.
 */
package unnamed;

public class ChannelSettings extends BaseSettings {

    public String oaid;
    public String utmCampaign;
    public String utmSource;

    public String rip;

    public static ChannelSettings getInstance() {
        return LocalizedCache.get(ChannelSettings.class);
    }
}
