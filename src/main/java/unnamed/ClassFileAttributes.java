/*
 * Constants for class-file work alongside ASM's Opcodes, which the class implements so its
 * constants are in scope too: the attribute names of the class-file format, the JVM's short
 * load/store and wide-index opcodes, and extra opcode values derived by fixed deltas. The ASM_
 * values all lie between 202 and 220, above every standard opcode listed here, so they cannot be
 * confused with them.
 */
package unnamed;

import org.objectweb.asm.Opcodes;

public final class ClassFileAttributes implements Opcodes {
  /**
   * Never instantiated; everything is reached statically.
   */
  private ClassFileAttributes() {
  }

  /**
   * JVM opcode that widens the local-variable index of the instruction after it.
   */
  public static final int WIDE = 196;

  /**
   * Each string is the exact, case-sensitive attribute name defined by the class-file format.
   */
  public static final String ANNOTATION_DEFAULT_ATTR = "AnnotationDefault";

  /**
   * Each ASM_ jump value is the standard opcode plus ASM_OPCODE_DELTA, e.g. IF_ICMPLT 161 + 49 =
   * 210.
   */
  public static final int ASM_IF_ICMPLT = 210;

  public static final String BOOTSTRAP_METHODS_ATTR = "BootstrapMethods";

  public static final int GOTO_W = 200;

  public static final String CODE_ATTR = "Code";

  public static final int DSTORE_1 = 72;

  public static final int ASM_IF_ICMPEQ = 208;

  public static final String CONSTANT_VALUE_ATTR = "ConstantValue";

  public static final int DLOAD_2 = 40;

  public static final int ASM_IF_ICMPGT = 212;

  public static final String DEPRECATED_ATTR = "Deprecated";

  public static final int FSTORE_0 = 67;

  public static final int FLOAD_1 = 35;

  public static final int DLOAD_1 = 39;

  public static final int ALOAD_2 = 44;

  public static final int ASM_IFGT = 206;

  public static final int DSTORE_0 = 71;

  public static final String ENCLOSING_METHOD_ATTR = "EnclosingMethod";

  public static final int ASTORE_2 = 77;

  /**
   * IFNULL and IFNONNULL use the smaller ASM_IFNULL_OPCODE_DELTA instead: 198 + 20 = 218 and 199 +
   * 20 = 219.
   */
  public static final int ASM_IFNULL = 218;

  public static final String EXCEPTIONS_ATTR = "Exceptions";

  public static final int ILOAD_2 = 28;

  public static final int FSTORE_2 = 69;

  /**
   * Not derived from a delta; it takes the next free value, 220, after ASM_IFNONNULL.
   */
  public static final int ASM_GOTO_W = 220;

  /**
   * Short-form opcodes encode the local index in the opcode: ILOAD_n is 26 + n, so ILOAD_2 = 28.
   */
  public static final int ILOAD_0 = 26;

  public static final int LDC_W = 19;

  public static final String INNER_CLASSES_ATTR = "InnerClasses";

  public static final int ALOAD_3 = 45;

  public static final int LSTORE_2 = 65;

  public static final String LINE_NUMBER_TABLE_ATTR = "LineNumberTable";

  public static final String LOCAL_VARIABLE_TABLE_ATTR = "LocalVariableTable";

  public static final String LOCAL_VARIABLE_TYPE_TABLE_ATTR = "LocalVariableTypeTable";

  public static final int ASM_IF_ACMPNE = 215;

  public static final int ALOAD_1 = 43;

  public static final int ASTORE_0 = 75;

  /**
   * Equals GOTO_W 200 minus GOTO 167.
   */
  public static final int WIDE_JUMP_OPCODE_DELTA = 33;

  public static final int ASM_IFNULL_OPCODE_DELTA = 20;

  public static final int ASM_JSR = 217;

  public static final int DSTORE_3 = 74;

  public static final int ASM_IF_ICMPGE = 211;

  public static final String MODULE_MAIN_CLASS_ATTR = "ModuleMainClass";

  public static final String METHOD_PARAMETERS_ATTR = "MethodParameters";

  public static final String MODULE_ATTR = "Module";

  public static final int ILOAD_3 = 29;

  public static final int ASTORE_3 = 78;

  public static final int FLOAD_3 = 37;

  public static final int FLOAD_2 = 36;

  public static final int ILOAD_1 = 27;

  public static final int ASTORE_1 = 76;

  public static final int ASM_IF_ICMPNE = 209;

  public static final int ASM_IFLT = 204;

  public static final int ASM_IF_ICMPLE = 213;

  /**
   * 262144 is 1 << 18, beyond the 16 bits that class-file access flags occupy, so it can be
   * combined with real flags without clashing.
   */
  public static final int ACC_CONSTRUCTOR = 262144;

  public static final int LLOAD_2 = 32;

  public static final int ASM_IFLE = 207;

  public static final int ASM_IFEQ = 202;

  public static final int ASM_IF_ACMPEQ = 214;

  public static final String NEST_HOST_ATTR = "NestHost";

  public static final int ISTORE_0 = 59;

  public static final String NEST_MEMBERS_ATTR = "NestMembers";

  public static final int ALOAD_0 = 42;

  public static final int DSTORE_2 = 73;

  public static final int ISTORE_2 = 61;

  public static final int ASM_IFNONNULL = 219;

  public static final int LLOAD_3 = 33;

  public static final String MODULE_PACKAGES_ATTR = "ModulePackages";

  public static final int FSTORE_3 = 70;

  /**
   * 256 lies outside ASM's frame types, which run from F_NEW (-1) to F_SAME1 (4).
   */
  public static final int F_INSERT = 256;

  public static final int FSTORE_1 = 68;

  public static final String RUNTIME_INVISIBLE_ANNOTATIONS_ATTR = "RuntimeInvisibleAnnotations";

  public static final String RUNTIME_INVISIBLE_PARAMETER_ANNOTATIONS_ATTR = "RuntimeInvisibleParameterAnnotations";

  public static final String RUNTIME_INVISIBLE_TYPE_ANNOTATIONS_ATTR = "RuntimeInvisibleTypeAnnotations";

  public static final String RUNTIME_VISIBLE_ANNOTATIONS_ATTR = "RuntimeVisibleAnnotations";

  public static final String RUNTIME_VISIBLE_PARAMETER_ANNOTATIONS_ATTR = "RuntimeVisibleParameterAnnotations";

  public static final String RUNTIME_VISIBLE_TYPE_ANNOTATIONS_ATTR = "RuntimeVisibleTypeAnnotations";

  public static final int DLOAD_3 = 41;

  public static final String SIGNATURE_ATTR = "Signature";

  public static final String SOURCE_DEBUG_EXTENSION_ATTR = "SourceDebugExtension";

  public static final String SOURCE_FILE_ATTR = "SourceFile";

  public static final int ASM_IFGE = 205;

  public static final int LSTORE_3 = 66;

  public static final int LDC2_W = 20;

  public static final int LLOAD_1 = 31;

  public static final int ISTORE_1 = 60;

  public static final int JSR_W = 201;

  /**
   * 49 maps IFEQ 153 to ASM_IFEQ 202 and GOTO 167 to ASM_GOTO 216.
   */
  public static final int ASM_OPCODE_DELTA = 49;

  public static final int FLOAD_0 = 34;

  public static final int DLOAD_0 = 38;

  public static final int ISTORE_3 = 62;

  public static final int LLOAD_0 = 30;

  public static final int ASM_IFNE = 203;

  public static final int ASM_GOTO = 216;

  public static final String STACK_MAP_TABLE_ATTR = "StackMapTable";

  public static final String SYNTHETIC_ATTR = "Synthetic";

  public static final int LSTORE_1 = 64;

  /**
   * Store shortcuts run from 59 to 78 in blocks of four per type: I, L, F, D, then A; LSTORE_0 is
   * ISTORE_0 59 + 4.
   */
  public static final int LSTORE_0 = 63;
}
