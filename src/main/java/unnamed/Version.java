package unnamed;

/**
 * Provides the version string.
 */
public class Version {

    private Version() {
    }

    /**
     * Prints the version to standard output.
     */
    public static void main(String[] args) {
        System.out.println(getVersion());
    }

    public static String getVersion() {
        // A fixed string, which main prints.
        return "4.12";
    }
}
