package unnamed;

/**
 * Finds the JSON an ad object carries by walking its fields and superclasses ({@link FieldPathFinder}, which keeps the
 * path found for each class) with the {@link JsonLoader} matcher (written from {@link OperationDispatcher}).
 */
public class FirstTransformer implements Transformer2 {

    private final Resolver<Object> finder = new FieldPathFinder(10);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private final ObjectMatcher<Object> loader = (ObjectMatcher) new JsonLoader();

    @Override
    public Object transform(Object obj) {
        return obj == null ? null : finder.resolve(obj, loader);
    }
}
