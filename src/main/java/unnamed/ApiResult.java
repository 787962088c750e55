package unnamed;

/** The outcome of a model request (`JsonRequests`): the parsed model, or a failure with none. */
public final class ApiResult<T> {
    private final T data;
    private final boolean success;

    private ApiResult(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(data, true);
    }

    public static <T> ApiResult<T> failure() {
        return new ApiResult<>(null, false);
    }
}
