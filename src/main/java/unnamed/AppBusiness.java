package unnamed;

/** The app's business settings that the loggers read: where the file log goes (none until the app sets one). */
public class AppBusiness {
    public static final AppBusiness instance = new AppBusiness();

    public String logPath;
}
