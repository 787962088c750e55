package unnamed;

import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.transport.NonceGenerator;

public class NonceConfig {
    private String nonceSeed;
    private NonceGenerator nonceProvider;
    private int nonceSlop;

    /**
     * 默认构造器
     */
    public NonceConfig() {
    }

    /**
     * 工厂，用于创建 NonceConfig 实例
     */
    public static final Config.SectionParser<NonceConfig> FACTORY = NonceConfig::new;

    /**
     * 获取 seed
     * @return seed 值
     */
    public String getNonceSeed() {
        return nonceSeed;
    }

    /**
     * 设置 NonceProvider
     * @param nonceProvider nonce 提供者
     */
    public void setNonceProvider(NonceGenerator nonceProvider) {
        this.nonceProvider = nonceProvider;
    }

    /**
     * 获取 NonceProvider；未设置时由 seed 创建，两者都没有则返回 null
     * @return nonce 提供者实例
     */
    public NonceGenerator getNonceProvider() {
        if (nonceProvider != null) {
            return nonceProvider;
        } else if (nonceSeed != null) {
            return new HmacNonceFactory(nonceSeed);
        } else {
            return null;
        }
    }

    /**
     * 获取 nonceSlop
     * @return nonceSlop 值
     */
    public int getNonceSlop() {
        return nonceSlop;
    }

    /**
     * 设置 seed
     * @param seed 种子值
     */
    public void setNonceSeed(String seed) {
        this.nonceSeed = seed;
    }

    /**
     * 设置 nonceSlop
     * @param slop 松弛值
     */
    public void setNonceSlop(int slop) {
        this.nonceSlop = slop;
    }

    /**
     * 从配置的 receive 段读取 seed 与 nonceSlop
     */
    public NonceConfig(Config config) {
        this.setNonceSeed(config.getString("receive", null, "certnonceseed"));
        this.nonceSlop = config.getInt("receive", "certnonceslop", 0);
    }

}
