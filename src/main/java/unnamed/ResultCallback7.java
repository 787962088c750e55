package unnamed;

/**
 * Single-method callback that receives a Request3 and a Response2 together.
 */
public interface ResultCallback7 {
    void onResult(Request3 request, Response2 response);
}
