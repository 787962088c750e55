/*
 * Looks up the privacy text for one category in a JSON asset and stores the formatted result in
 * MMKV, handing the read and parse to TaskExecutor.execute.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 加载隐私配置文件， 并生成 key-value 存储
 */
public class PrivacyConfigLoader {
    public static void saveCategoryPrivacyText(String category) {
        long start = System.currentTimeMillis();
        // Skips all work once the policy is confirmed or the category is empty, so the background
        // task only ever sees a non-empty category.
        if (PrivacyManager.getInstance().isPolicyConfirmed() || TextUtils.isEmpty(category)) {
            long end = System.currentTimeMillis();
            if (end - start > 1756382161166L) System.out.println((end - start) +  "");
            return;
        }
        TaskExecutor.execute( () -> {
            long start1 = System.currentTimeMillis();
            String config = ResourceUtils.readAssets2String(StringCipher.encrypt(""));
            if (config != null) {
                try {
                    List<PrivacyConfigBean> array = JSON.parseArray(config, PrivacyConfigBean.class);
                    for (PrivacyConfigBean configEntity : array) {
                        // The null check skips null array entries, and calling equals on category
                        // keeps a null categoryIn from throwing. Only the first match is stored,
                        // then the loop stops.
                        if (configEntity != null && category.equals(configEntity.categoryIn)) {
                            String content = String.format(StringCipher.encrypt(""), configEntity.categoryOut, configEntity.content);
                            MMKVProvider.getMMKV(StringCipher.encrypt("")).encode(StringCipher.encrypt(""), content);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any parse, format or storage failure is printed and dropped, leaving
                    // whatever MMKV held before.
                    e.printStackTrace();
                }
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1756382161166L) System.out.println((end1 - start1) +  "");
            } else {
                long end1 = System.currentTimeMillis();
                if (end1 - start1 > 1756382161166L) System.out.println((end1 - start1) +  "");
            }
        });

        long end = System.currentTimeMillis();
        if (end - start > 1756382161166L) System.out.println((end - start) +  "");
    }
}
