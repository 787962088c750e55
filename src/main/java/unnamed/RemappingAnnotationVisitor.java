package unnamed;

public class RemappingAnnotationVisitor extends AnnotationVisitorBase {
   protected final ValueRemapper remapper;

   public RemappingAnnotationVisitor(final AnnotationVisitorBase annotationVisitor, final ValueRemapper remapper) {
      this(458752, annotationVisitor, remapper);
   }

   @Override
   public void visit(final String name, final Object value) {
      super.visit(name, this.remapper.mapValue(value));
   }

   @Override
   public AnnotationVisitorBase visitAnnotation(final String name, final String descriptor) {
      AnnotationVisitorBase visitor = super.visitAnnotation(name, this.remapper.mapType(descriptor));
      if (visitor == null) {
         return null;
      } else {
         return visitor == this.av ? this : new RemappingAnnotationVisitor(this.api, visitor, this.remapper);
      }
   }

   @Override
   public AnnotationVisitorBase visitArray(final String name) {
      AnnotationVisitorBase visitor = super.visitArray(name);
      if (visitor == null) {
         return null;
      } else {
         return visitor == this.av ? this : new RemappingAnnotationVisitor(this.api, visitor, this.remapper);
      }
   }

   @Override
   public void visitEnum(final String name, final String descriptor, final String value) {
      super.visitEnum(name, this.remapper.mapType(descriptor), value);
   }

   protected RemappingAnnotationVisitor(final int api, final AnnotationVisitorBase annotationVisitor, final ValueRemapper remapper) {
      super(api, annotationVisitor);
      this.remapper = remapper;
   }
}
