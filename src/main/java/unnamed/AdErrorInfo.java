package unnamed;

/** Why an ad source failed: the source's error code and message. */
public class AdErrorInfo {
    private final int code;
    private final String message;

    public AdErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The source's error code. */
    public int getValue() {
        return code;
    }

    /** The source's error message. */
    public String getLabel() {
        return message;
    }
}
