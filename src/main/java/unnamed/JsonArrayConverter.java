/*
 * Converts between Java arrays and a JSON array type in both directions. Encoding casts the input
 * to Object[] and collects each element's JsonEncoder result into an ArrayList, so a primitive
 * array such as int[] fails with a ClassCastException. Decoding returns null unless the input's
 * class is exactly org.json.alipay.a_2, and it rejects generic array types. It then sizes a new
 * component-class array from result.a() and fills each slot by passing result.a(i) to JsonDecoder.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

// Handles a json array <--> java array
public final class JsonArrayConverter
        implements TypeConverter, ClassConverter {
    @Override
    public final boolean supports(Class<?> classType) {
        return classType.isArray();
    }

    @Override
    public final Object convert(Object object) {
        var javaArray = (Object[]) object;
        var list = new ArrayList<>();
        for (var javaArrayElement : javaArray) {
            list.add(JsonEncoder.encode(javaArrayElement));
        }
        return list;
    }


    @Override
    public final Object convert(Object json, Type arrayType) {
        if(!json.getClass().equals(org.json.alipay.a_2.class)) {
            return null;
        }

        var result = (org.json.alipay.a_2) json;
        if (arrayType instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        var arrayClass = (Class<?>)arrayType;
        var componentClass = arrayClass.getComponentType();
        var size = result.a();
        var javaArray = Array.newInstance(componentClass, size);
        for(var i = 0; i < size; i++) {
            Array.set(javaArray, i, JsonDecoder.decode(result.a(i), componentClass));
        }
        return javaArray;
    }
}
