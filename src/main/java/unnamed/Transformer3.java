package unnamed;

public interface Transformer3 {

    /**
     * This takes Transform2 arguments as varargs and may receive an empty array.
     */
    Transform2 transform(Transform2... transforms);
}
