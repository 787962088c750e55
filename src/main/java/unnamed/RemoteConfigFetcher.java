/*
 * API client built on BaseApiClient that supplies its base URL and host from StringCipher.encrypt
 * results and posts a scene value as a JSON request. getHost chooses its branch from
 * SdkFacade.getConfigStatus, and each method times its own body.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class RemoteConfigFetcher extends BaseApiClient 
{
	public RemoteConfigFetcher(Context context) 
	{
		super(context);
	}

	@Override
	public String getBaseUrl() 
	{
		long time1 = System.currentTimeMillis();
		String url = StringCipher.encrypt("");
		long time2 = System.currentTimeMillis();
		long time = time2 - time1;
		// Prints the elapsed milliseconds only when they exceed this constant.
		if(time>1756382161070L) System.out.println(time + "");
		return url;
	}
	
	public void postJson(String scene, RequestCallbacks.ResponseListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
	    long time1 = System.currentTimeMillis();
		
	    String apiUrl = buildUrl(StringCipher.encrypt(""));

	    try {
	    	JSONObject params = new JSONObject();
	    	
			params.put(StringCipher.encrypt(""), scene);
	    	
	        // Sends params as the provided JSON body with method code 1 and runs it
	        // asynchronously, giving success to the listener and the error listener through
	        // setParent.
	        newRequest().setUseProvidedJson().setBaseUrl(apiUrl).setParams(params).setListener(success).setParent(error).setMethod(1).build2().executeAsync();
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    long time2 = System.currentTimeMillis();
	    long time = time2 - time1;
	    if(time>1756382161070L) System.out.println(time + "");
	}

	@Override
	public String getHost() {
		long time1 = System.currentTimeMillis();
		// Status 0 takes this branch; any other status falls through to the second host value.
		if (SdkFacade.getConfigStatus() == 0) 
		{
			String result = StringCipher.encrypt("");
			long time2 = System.currentTimeMillis();
			long time = time2 - time1;
			if(time>1756382161070L) System.out.println(time + "");
			return result;
		}
		String result = StringCipher.encrypt("");
		long time2 = System.currentTimeMillis();
		long time = time2 - time1;
		if(time>1756382161070L) System.out.println(time + "");
		return result;
	}
}
