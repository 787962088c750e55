package unnamed;

public interface LongMapper {

    long apply(int index, long element);

    //class for utility methods
    class LongMapperFactory {

        private LongMapperFactory() {

        }

        // Wraps a mapper that ignores the index
        public static LongMapper of(LongMapper2 mapper) {
            ObjectHelpers.requireNonNull(mapper);

            return new LongMapper() {
                @Override
                public long apply(int index, long element) {
                    return mapper.applyAsLong(element);
                }
            };
        }

    }
}
