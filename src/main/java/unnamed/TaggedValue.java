package unnamed;

public class TaggedValue extends AnnotationEntry {

    public int kind;
    public ExceptionHandler payload;

    public TaggedValue(int kind, ExceptionHandler payload, String details) {
        this(458752, kind, payload, details);
        if (this.getClass() != TaggedValue.class) {
            throw new IllegalStateException();
        }
    }

    public TaggedValue(int api, int kind, ExceptionHandler payload, String details) {
        super(api, details);
        this.kind = kind;
        this.payload = payload;
    }

}
