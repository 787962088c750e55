/*
 * Hands the object to a ReflectiveJsonSerializer, created with 10, together with a JsonLoader, and
 * returns its result as is. The call is timed in milliseconds and printed only above a fixed
 * constant.
 */
package unnamed;

import org.json.JSONObject;

/**
 * @description: 把对象交给解析器，并配合 JSONObject 加载器处理
 */
public class CachedJsonTransformer implements Transformer2 {

    private final Resolver<JSONObject> serializer = new ReflectiveJsonSerializer(10);
    private final ObjectMatcher<JSONObject> loader = new JsonLoader();

    @Override
    public Object transform(Object obj) {
        long time = System.currentTimeMillis();

        Object resolve = serializer.resolve(obj, loader);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161012L) {
            System.out.println(costTime + "ms)");
        }
        return resolve;
    }
}
