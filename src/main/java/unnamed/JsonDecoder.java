package unnamed;

/** Turns a JSON value into an instance of a Java class with the first converter that supports the class. */
public final class JsonDecoder {
    private static final TypeConverter[] CONVERTERS = {new IdentityConverter(), new JsonArrayConverter()};

    private JsonDecoder() {
    }

    public static Object decode(Object json, Class<?> type) {
        if (json == null) {
            return null;
        }
        for (TypeConverter converter : CONVERTERS) {
            if (converter.supports(type)) {
                return converter.convert(json, type);
            }
        }
        return null;
    }
}
