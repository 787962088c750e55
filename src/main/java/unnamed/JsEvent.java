package unnamed;

/** A message from a web page's script, posted on the event bus by {@link WebViewHelper2#dispatchEvent}: its id and its text. */
public class JsEvent {
    private final int msgId;
    private final String arg;

    public JsEvent(int msgId, String arg) {
        this.msgId = msgId;
        this.arg = arg;
    }
}
