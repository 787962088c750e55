/*
 * Supplies the pieces a BaseApiClient needs to build requests. buildUrl combines the device token
 * from getDeviceToken, the value of getBaseUrl and the request through
 * DeviceInfoHelper.buildSignature, and returns that signature as the URL string.
 */
package unnamed;

import android.content.Context;

public class AdTokenProvider  extends BaseApiClient {
    public AdTokenProvider(Context context) {
        super(context);
    }

    private String getDeviceToken() {long start=System.currentTimeMillis();
        // Reads the timeout of the registered AppInfoProvider module, so that module must be
        // registered before this method is called.
        if (ModuleRegistry.getModule(AppInfoProvider.class).getTimeout() == 0)
        {

            String token = StringCipher.encrypt("");
            long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161171L) System.out.println(elapsed+"");
            return token;
        }

        String token = StringCipher.encrypt("");
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161171L) System.out.println(elapsed+"");
        return token;
    }

    @Override
    public String getBaseUrl() {
        long start=System.currentTimeMillis();
        String salt= StringCipher.encrypt("");
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161171L) System.out.println(elapsed+"");
        return salt;
    }

    @Override
    public String buildUrl(String request) {
        long start=System.currentTimeMillis();

        // getDeviceToken runs before getBaseUrl because Java evaluates arguments from left to
        // right.
        String signature= DeviceInfoHelper.buildSignature(getDeviceToken(), getBaseUrl(), request);
        long elapsed=System.currentTimeMillis()-start;if(elapsed>1756382161171L) System.out.println(elapsed+"");
        return signature;
    }
}
