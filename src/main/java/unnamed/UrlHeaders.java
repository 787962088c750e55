/*
 * Pairs a URL with a map of header names to values; both are returned as stored.
 */
package unnamed;

import java.util.Map;

public class UrlHeaders {

	private final Map<String, String> headers;
	private final String url;

	public UrlHeaders(String url, Map<String, String> headers) {
		this.url = url;
		this.headers = headers;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}
