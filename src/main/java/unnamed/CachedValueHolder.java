/*
 * A JsonApiRequest whose getEncryptor returns a DefaultValueSource created for each instance and
 * whose getDecryptor returns null.
 */
package unnamed;

public class CachedValueHolder<T> extends JsonApiRequest<T> {
    private AdStringResolver source = new DefaultValueSource();

    @Override // unnamed.JsonApiRequest
    public AdStringResolver getDecryptor() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382144921L) {
            System.out.println(cost + "ms)");
        }
        return null;
    }

    @Override // unnamed.JsonApiRequest
    public AdStringResolver getEncryptor() {
        long start = System.currentTimeMillis();
        AdStringResolver adStringResolver = this.source;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1756382144920L) {
            System.out.println(cost + "ms)");
        }
        return adStringResolver;
    }
}
