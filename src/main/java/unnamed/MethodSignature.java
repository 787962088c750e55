/*
 * Plain mutable holder of method signature fields, with no logic of its own.
 */
package unnamed;

/**
 * 方法的签名信息。
 */
public class MethodSignature {
    public String methodName;
    public Class<?> ownerType;
    public String descriptor;
    public int modifiers;
    public Class<?> returnType;
}
