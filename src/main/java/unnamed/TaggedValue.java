package unnamed;

import org.objectweb.asm.TypePath;
import org.objectweb.asm.tree.AnnotationNode;

public class TaggedValue extends AnnotationNode {

    public int kind;
    public TypePath payload;

    public TaggedValue(int kind, TypePath payload, String details) {
        this(458752, kind, payload, details);
        if (this.getClass() != TaggedValue.class) {
            throw new IllegalStateException();
        }
    }

    public TaggedValue(int api, int kind, TypePath payload, String details) {
        super(api, details);
        this.kind = kind;
        this.payload = payload;
    }

}
