package unnamed;

/**
 * The addresses of the account service's calls (written from their callers, GameAccountLoginApi and
 * PostJsonRequest): the server's base address that the app's configuration gives.
 */
public final class ApiPaths {
    public static final String GAME_ACCOUNT_LOGIN_PATH = NetSeverUtils.INSTANCE.getStatusToken();
    public static final String jsonPath = NetSeverUtils.INSTANCE.getStatusToken();

    private ApiPaths() {
    }
}
