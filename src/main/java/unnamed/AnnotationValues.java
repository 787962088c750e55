package unnamed;

import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.SimpleAnnotationValueVisitor8;

/**
 * Checks an annotation value before it is used, as {@link AnnotationValueFunction} does for each value it passes on.
 */
public final class AnnotationValues {

    private AnnotationValues() {
    }

    /**
     * Throws {@link IllegalArgumentException} when the value names a type that did not resolve, itself, in an array or in a
     * nested annotation; returns otherwise.
     */
    public static void validate(AnnotationValue value) {
        value.accept(new SimpleAnnotationValueVisitor8<Void, Void>() {
            @Override
            public Void visitType(TypeMirror type, Void unused) {
                if (type.getKind() == TypeKind.ERROR) {
                    throw new IllegalArgumentException("Unresolved type in annotation value: " + value);
                }
                return null;
            }

            @Override
            public Void visitArray(List<? extends AnnotationValue> values, Void unused) {
                for (AnnotationValue each : values) {
                    validate(each);
                }
                return null;
            }

            @Override
            public Void visitAnnotation(AnnotationMirror annotation, Void unused) {
                for (AnnotationValue each : annotation.getElementValues().values()) {
                    validate(each);
                }
                return null;
            }
        }, null);
    }
}
