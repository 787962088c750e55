package unnamed;

/** Turns a Java value into its JSON form with the first converter that supports the value's class. */
public final class JsonEncoder {
    private static final ClassConverter[] CONVERTERS = {new IdentityConverter(), new JsonArrayConverter()};

    private JsonEncoder() {
    }

    public static Object encode(Object value) {
        if (value == null) {
            return null;
        }
        for (ClassConverter converter : CONVERTERS) {
            if (converter.supports(value.getClass())) {
                return converter.convert(value);
            }
        }
        return null;
    }
}
