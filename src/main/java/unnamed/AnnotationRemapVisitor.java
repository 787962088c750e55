package unnamed;

public class AnnotationRemapVisitor extends ClassVisitorBase {

    protected final ValueRemapper remapper;

    public AnnotationRemapVisitor(ClassVisitorBase cv, ValueRemapper remapper) {
        this(458752, cv, remapper);
    }

    @Override
    public AnnotationVisitorBase visitAnnotation(String descriptor, boolean visible) {
        AnnotationVisitorBase av =
            super.visitAnnotation(this.remapper.map(descriptor), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    @Override
    public AnnotationVisitorBase visitTypeAnnotation(
        int typeRef, ExceptionHandler typePath, String descriptor, boolean visible) {
        AnnotationVisitorBase av =
            super.visitTypeAnnotation(
                typeRef, typePath, this.remapper.map(descriptor), visible);
        return av == null ? null : new RemappingAnnotationVisitor(this.api, av, this.remapper);
    }

    protected AnnotationRemapVisitor(int api, ClassVisitorBase cv, ValueRemapper remapper) {
        super(api, cv);
        this.remapper = remapper;
    }
}
