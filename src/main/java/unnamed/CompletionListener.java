package unnamed;

public interface CompletionListener {
    void onComplete(CompletionResult result);
}
