package unnamed;

import com.yao.guang.convert.Convert;

/** Encrypts a request's text with the SDK's converter (written from its caller, CachedValueHolder). */
public class DefaultValueSource implements AdStringResolver {
    @Override
    public String resolve(String text) {
        return Convert.encrypt(text);
    }
}
