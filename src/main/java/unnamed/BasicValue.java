/*
 * Wraps an ASM Type as an analysis value, with shared constants for each basic category and a null
 * type standing for an uninitialized slot. Equality and hash depend only on the wrapped type, so
 * two separate instances with equal types compare equal.
 */
package unnamed;

import org.objectweb.asm.Type;

public class BasicValue implements SizedItem {
   public static final BasicValue FLOAT_VALUE = new BasicValue(Type.FLOAT_TYPE);
   public static final BasicValue DOUBLE_VALUE = new BasicValue(Type.DOUBLE_TYPE);
   public static final BasicValue INT_VALUE = new BasicValue(Type.INT_TYPE);
   public static final BasicValue LONG_VALUE = new BasicValue(Type.LONG_TYPE);
   /**
    * A return address is marked with the void type, so it is told apart from real values.
    */
   public static final BasicValue RETURNADDRESS_VALUE = new BasicValue(Type.VOID_TYPE);
   public static final BasicValue REFERENCE_VALUE = new BasicValue(Type.getObjectType("java/lang/Object"));
   public static final BasicValue UNINITIALIZED_VALUE = new BasicValue(null);
   private final Type type;

   public BasicValue(Type type) {
      this.type = type;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof BasicValue)) {
         return false;
      } else if (this.type == null) {
         // Two values with null types are equal, and hashCode matches this by giving 0 for a null
         // type.
         return ((BasicValue)other).type == null;
      } else {
         return this.type.equals(((BasicValue)other).type);
      }
   }

   @Override
   public int getSize() {
      // Long and double take two local or stack slots, and everything else takes one. For example,
      // LONG_VALUE gives 2, while INT_VALUE and UNINITIALIZED_VALUE give 1.
      return this.type == Type.LONG_TYPE || this.type == Type.DOUBLE_TYPE ? 2 : 1;
   }

   public Type getType() {
      return this.type;
   }

   @Override
   public int hashCode() {
      return this.type == null ? 0 : this.type.hashCode();
   }

   public boolean isReferenceType() {
      // Object and array sorts count as references, and an uninitialized value does not.
      return this.type != null && (this.type.getSort() == Type.OBJECT || this.type.getSort() == Type.ARRAY);
   }

   @Override
   public String toString() {
      // The three shared constants are matched by identity and print short markers. Any other
      // value prints its type descriptor, for example "I" for INT_VALUE.
      if (this == UNINITIALIZED_VALUE) {
         return ".";
      } else if (this == RETURNADDRESS_VALUE) {
         return "A";
      } else if (this == REFERENCE_VALUE) {
         return "R";
      } else {
         return this.type.getDescriptor();
      }
   }
}
