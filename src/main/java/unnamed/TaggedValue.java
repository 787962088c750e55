/*
 * Extends ASM's AnnotationNode with a type reference and a TypePath, stored as public fields next
 * to the descriptor, which is the shape of a type annotation.
 */
package unnamed;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.tree.AnnotationNode;

public class TaggedValue extends AnnotationNode {

    public int typeRef;
    public TypePath typePath;

    public TaggedValue(int typeRef, TypePath typePath, String descriptor) {
        // Fixes the API level at ASM7 and throws IllegalStateException when a subclass calls it,
        // so subclasses must use the constructor that takes api.
        this(Opcodes.ASM7, typeRef, typePath, descriptor);
        if (this.getClass() != TaggedValue.class) {
            throw new IllegalStateException();
        }
    }

    public TaggedValue(int api, int typeRef, TypePath typePath, String descriptor) {
        super(api, descriptor);
        this.typeRef = typeRef;
        this.typePath = typePath;
    }

}
