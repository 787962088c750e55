package unnamed;

import org.objectweb.asm.Opcodes;

public final class ClassFileAttributes implements Opcodes {
  private ClassFileAttributes() {
  }

  public static final int CONST_196 = 196;

  public static final String ANNOTATION_DEFAULT_ATTR = "AnnotationDefault";

  public static final int CONST_210 = 210;

  public static final String BOOTSTRAP_METHODS_ATTR = "BootstrapMethods";

  public static final int CONST_200 = 200;

  public static final String CODE_ATTR = "Code";

  public static final int CONST_72 = 72;

  public static final int CONST_208 = 208;

  public static final String CONSTANT_VALUE_ATTR = "ConstantValue";

  public static final int CONST_40 = 40;

  public static final int CONST_212 = 212;

  public static final String DEPRECATED_ATTR = "Deprecated";

  public static final int CONST_67 = 67;

  public static final int CONST_35 = 35;

  public static final int CONST_39 = 39;

  public static final int CONST_44 = 44;

  public static final int CONST_206 = 206;

  public static final int CONST_71 = 71;

  public static final String ENCLOSING_METHOD_ATTR = "EnclosingMethod";

  public static final int CONST_77 = 77;

  public static final int CONST_218 = 218;

  public static final String EXCEPTIONS_ATTR = "Exceptions";

  public static final int CONST_28 = 28;

  public static final int CONST_69 = 69;

  public static final int CONST_220 = 220;

  public static final int CONST_26 = 26;

  public static final int CONST_19 = 19;

  public static final String INNER_CLASSES_ATTR = "InnerClasses";

  public static final int CONST_45 = 45;

  public static final int CONST_65 = 65;

  public static final String LINE_NUMBER_TABLE_ATTR = "LineNumberTable";

  public static final String LOCAL_VARIABLE_TABLE_ATTR = "LocalVariableTable";

  public static final String LOCAL_VARIABLE_TYPE_TABLE_ATTR = "LocalVariableTypeTable";

  public static final int CONST_215 = 215;

  public static final int CONST_43 = 43;

  public static final int CONST_75 = 75;

  public static final int CONST_33_ALT = 33;

  public static final int CONST_20_ALT = 20;

  public static final int CONST_217 = 217;

  public static final int CONST_74 = 74;

  public static final int CONST_211 = 211;

  public static final String MODULE_MAIN_CLASS_ATTR = "ModuleMainClass";

  public static final String METHOD_PARAMETERS_ATTR = "MethodParameters";

  public static final String MODULE_ATTR = "Module";

  public static final int CONST_29 = 29;

  public static final int CONST_78 = 78;

  public static final int CONST_37 = 37;

  public static final int CONST_36 = 36;

  public static final int CONST_27 = 27;

  public static final int CONST_76 = 76;

  public static final int CONST_209 = 209;

  public static final int CONST_204 = 204;

  public static final int CONST_213 = 213;

  public static final int CONST_262144 = 262144;

  public static final int CONST_32 = 32;

  public static final int CONST_207 = 207;

  public static final int CONST_202 = 202;

  public static final int CONST_214 = 214;

  public static final String NEST_HOST_ATTR = "NestHost";

  public static final int CONST_59 = 59;

  public static final String NEST_MEMBERS_ATTR = "NestMembers";

  public static final int CONST_42 = 42;

  public static final int CONST_73 = 73;

  public static final int CONST_61 = 61;

  public static final int CONST_219 = 219;

  public static final int CONST_33 = 33;

  public static final String MODULE_PACKAGES_ATTR = "ModulePackages";

  public static final int CONST_70 = 70;

  public static final int CONST_256 = 256;

  public static final int CONST_68 = 68;

  public static final String RUNTIME_INVISIBLE_ANNOTATIONS_ATTR = "RuntimeInvisibleAnnotations";

  public static final String RUNTIME_INVISIBLE_PARAMETER_ANNOTATIONS_ATTR = "RuntimeInvisibleParameterAnnotations";

  public static final String RUNTIME_INVISIBLE_TYPE_ANNOTATIONS_ATTR = "RuntimeInvisibleTypeAnnotations";

  public static final String RUNTIME_VISIBLE_ANNOTATIONS_ATTR = "RuntimeVisibleAnnotations";

  public static final String RUNTIME_VISIBLE_PARAMETER_ANNOTATIONS_ATTR = "RuntimeVisibleParameterAnnotations";

  public static final String RUNTIME_VISIBLE_TYPE_ANNOTATIONS_ATTR = "RuntimeVisibleTypeAnnotations";

  public static final int CONST_41 = 41;

  public static final String SIGNATURE_ATTR = "Signature";

  public static final String SOURCE_DEBUG_EXTENSION_ATTR = "SourceDebugExtension";

  public static final String SOURCE_FILE_ATTR = "SourceFile";

  public static final int CONST_205 = 205;

  public static final int CONST_66 = 66;

  public static final int CONST_20 = 20;

  public static final int CONST_31 = 31;

  public static final int CONST_60 = 60;

  public static final int CONST_201 = 201;

  public static final int CONST_49 = 49;

  public static final int CONST_34 = 34;

  public static final int CONST_38 = 38;

  public static final int CONST_62 = 62;

  public static final int CONST_30 = 30;

  public static final int CONST_203 = 203;

  public static final int CONST_216 = 216;

  public static final String STACK_MAP_TABLE_ATTR = "StackMapTable";

  public static final String SYNTHETIC_ATTR = "Synthetic";

  public static final int CONST_64 = 64;

  public static final int CONST_63 = 63;
}
