/*
 * Groups a numeric code, an id value and a key; toString shows the value and key between encoded
 * labels but leaves out the code.
 */
package unnamed;

public class ResultEntry {
    public int code;
    public String value;
    public String key;

    /**
     * The rid argument becomes value and i becomes code.
     */
    public ResultEntry(String key,String rid, int i) {
        this.code = i;
        this.value = rid;
        this.key = key;

    }

    @Override
    public String toString() {
        long start$ = System.currentTimeMillis();
        String result = StringDecoder.encrypt("") + value + "'" + StringDecoder.encrypt("") + key + "'}";
        long elapsed = System.currentTimeMillis() - start$;
        if (elapsed > 1756382161015L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
