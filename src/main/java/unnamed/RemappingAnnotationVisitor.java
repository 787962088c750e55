/*
 * Wraps an ASM AnnotationVisitor so that every value and type descriptor in an annotation passes
 * through a Remapper before it reaches the delegate; nested annotations and arrays are wrapped
 * too, so remapping reaches every depth.
 */
package unnamed;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.Remapper;

public class RemappingAnnotationVisitor extends AnnotationVisitor {
   protected final Remapper remapper;

   public RemappingAnnotationVisitor(final AnnotationVisitor annotationVisitor, final Remapper remapper) {
      // The public form fixes the API level at ASM7.
      this(Opcodes.ASM7, annotationVisitor, remapper);
   }

   @Override
   public void visit(final String name, final Object value) {
      super.visit(name, this.remapper.mapValue(value));
   }

   @Override
   public AnnotationVisitor visitAnnotation(final String name, final String descriptor) {
      AnnotationVisitor visitor = super.visitAnnotation(name, this.remapper.mapDesc(descriptor));
      if (visitor == null) {
         return null;
      } else {
         // If the delegate returned the same visitor, this wrapper is reused; any other visitor is
         // wrapped so its contents are remapped as well.
         return visitor == this.av ? this : new RemappingAnnotationVisitor(this.api, visitor, this.remapper);
      }
   }

   @Override
   public AnnotationVisitor visitArray(final String name) {
      AnnotationVisitor visitor = super.visitArray(name);
      if (visitor == null) {
         return null;
      } else {
         return visitor == this.av ? this : new RemappingAnnotationVisitor(this.api, visitor, this.remapper);
      }
   }

   @Override
   public void visitEnum(final String name, final String descriptor, final String value) {
      // Only the enum's type descriptor is remapped; the constant name in value passes through as
      // is.
      super.visitEnum(name, this.remapper.mapDesc(descriptor), value);
   }

   protected RemappingAnnotationVisitor(final int api, final AnnotationVisitor annotationVisitor, final Remapper remapper) {
      super(api, annotationVisitor);
      this.remapper = remapper;
   }
}
