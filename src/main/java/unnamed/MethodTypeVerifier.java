/*
 * Walks the generic parameter types of one Method and adds an Exception to the caller's list for
 * every type variable it meets. It descends through type arguments, wildcard bounds and generic
 * array components. checkParameters is the entry point, checkType dispatches on the reflective
 * type, and nothing is thrown.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.List;

/**
 * 该类用于验证方法的泛型参数类型中是否含有未解析的类型变量。
 */
public class MethodTypeVerifier {

    private final Method method;

    public MethodTypeVerifier(Method method) {
        this.method = method;
    }

    /**
     * 逐个检查参数化类型的实际类型参数
     */
    private void checkParameterized(ParameterizedType type, List<Throwable> problems) {
        Type[] typeArguments = type.getActualTypeArguments();
        for (Type typeArg : typeArguments) {
            checkType(typeArg, problems);
        }
    }

    /**
     * 检查泛型数组的元素类型
     */
    private void checkGenericArray(GenericArrayType type, List<Throwable> problems) {
        Type componentType = type.getGenericComponentType();
        checkType(componentType, problems);
    }

    /**
     * 检查单个类型：遇到类型变量时记录问题，其余泛型类型递归检查
     */
    private void checkType(Type type, List<Throwable> problems) {
        // Plain Class types match no branch and add nothing. For m(List<? extends T>), the path
        // runs through the ParameterizedType, then the wildcard's upper bound, then T, which adds
        // one problem.
        if (type instanceof TypeVariable) {
            problems.add(new Exception(
                    "Method " + method.getName() + "() contains unresolved type variable " + type));
        } else if (type instanceof ParameterizedType) {
            checkParameterized(((ParameterizedType) type), problems);
        } else if (type instanceof WildcardType) {
            checkWildcard(((WildcardType) type), problems);
        } else if (type instanceof GenericArrayType) {
            checkGenericArray((GenericArrayType) type, problems);
        }
    }

    /**
     * 检查通配符类型的上界与下界
     */
    private void checkWildcard(WildcardType type, List<Throwable> problems) {
        Type[] upperBounds = type.getUpperBounds();
        for (Type upperBound : upperBounds) {
            checkType(upperBound, problems);
        }
        // Lower bounds are empty unless the wildcard is written ? super X. A bare ? has Object as
        // its upper bound, so neither case adds problems.
        Type[] lowerBounds = type.getLowerBounds();
        for (Type lowerBound : lowerBounds) {
            checkType(lowerBound, problems);
        }
    }

    /**
     * 检查方法的所有泛型参数类型
     *
     * @param problems 收集发现的问题
     */
    public void checkParameters(List<Throwable> problems) {
        // Each occurrence counts separately, so a parameter of type Map<T, T> adds two entries.
        Type[] parameterTypes = method.getGenericParameterTypes();
        for (Type type : parameterTypes) {
            checkType(type, problems);
        }
    }

}
