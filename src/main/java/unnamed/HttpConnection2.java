package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.KeyManager;
import javax.net.ssl.TrustManager;

import org.eclipse.jgit.annotations.NonNull;

/**
 * Abstract representation of an HTTP connection.
 */
public interface HttpConnection2 {
	/**
	 * 403, client error: forbidden.
	 */
	public static final int HTTP_FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN;

	/**
	 * 307, temporary redirect.
	 */
	public static final int HTTP_TEMP_REDIRECT = 307;

	/**
	 * 301, moved permanently. Redirects and subsequent requests should be
	 * targeted to the new URL.
	 */
	public static final int HTTP_MOVED_PERM = HttpURLConnection.HTTP_MOVED_PERM;


	/**
	 * 308, permanent redirect.
	 */
	public static final int HTTP_PERM_REDIRECT = 308;

	/**
	 * 203, non-authoritative information. Returned when the information in the
	 * header is from a cached copy instead of the actual requested document.
	 */
	public static final int HTTP_NON_AUTHORITATIVE = HttpURLConnection.HTTP_NOT_AUTHORITATIVE;


	/**
	 * 302, temporary redirect. Redirects and subsequent requests should be
	 * targeted to the new URL.
	 */
	public static final int HTTP_MOVED_TEMP = HttpURLConnection.HTTP_MOVED_TEMP;

	/**
	 * 303, redirect. The response to this request is at the URL specified in
	 * the location field.
	 */
	public static final int HTTP_SEE_OTHER = HttpURLConnection.HTTP_SEE_OTHER;

	/**
	 * 404, client error. not found.
	 */
	public static final int HTTP_NOT_FOUND = HttpURLConnection.HTTP_NOT_FOUND;

	/**
	 * 401, client error: unauthorized.
	 */
	public static final int HTTP_UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;

	/**
	 * 200, success.
	 */
	public static final int HTTP_OK = HttpURLConnection.HTTP_OK;



	/**
	 * Whether the client will follow redirects.
	 *
	 * @return true if this client automatically follows redirects.
	 */
	public boolean isInstanceFollowRedirects();

	/**
	 * Obtain the values of a HTTP header from the response.
	 *
	 * @param name header name, case insensitive.
	 * @return header values.
	 */
	public List<String> getHeaders(@NonNull String name);

	/**
	 * @return the connect timeout, in milliseconds.
	 */
	public int getConnectTimeout();

	/**
	 * Whether HttpURLConnection  will use caches or not.
	 *
	 * @param toset A boolean indicating whether HttpURLConnection  instances will use
	 *              caches.
	 */
	public void setUseCaches(boolean toset);

	/**
	 * Set the {@link HostnameVerifier} on the current connection.
	 *
	 * @param hostnameVerifier a HostnameVerifier
	 *
	 * @throws NoSuchAlgorithmException if the algorithm is not available on
	 *         the platform
	 * @throws KeyManagementException if the connection fails to initialise
	 *         because of key management issues with secure transport protocols
	 */
	public void setHostnameVerifier(HostnameVerifier hostnameVerifier) throws NoSuchAlgorithmException, KeyManagementException;

	/**
	 * Initialize the SSL context of this connection.
	 *
	 * @param km The key managers to use
	 * @param tm The trust managers to use
	 * @param random The secure source of randomness to use
	 * @throws NoSuchAlgorithmException if the algorithm is not available on the
	 *              platform
	 * @throws KeyManagementException if the connection fails to initialise
	 *              because of key management issues with secure transport
	 *              protocols
	 */
	public void initSslContext(final KeyManager[] km, final TrustManager[] tm,
							   final SecureRandom random) throws NoSuchAlgorithmException,
			KeyManagementException;

	/**
	 * Connect to the remote HTTP server.
	 *
	 * @throws IOException there was a problem establishing a connection to the
	 *         remote side, such as remote is offline
	 */
	public void connect() throws IOException;

	/**
	 * @return the value of the <code>content-type</code> header
	 */
	public String getContentType();

	/**
	 * Obtain the HTTP input stream from the remote server.
	 *
	 * @return input stream to read the server's response.
	 * @throws IOException error creating an input stream to read a server
	 *         response.
	 */
	public InputStream getInputStream() throws IOException;

	/**
	 * Status code returned from the remote HTTP server, such as 200.
	 *
	 * @return the HTTP status code from the server
	 * @throws IOException the server ended communication prematurely.
	 */
	public int getResponseCode() throws IOException;

	/**
	 * Modify the connect timeout to use when opening this connection.
	 *
	 * @param timeout new connect timeout, in milliseconds.
	 */
	public void setConnectTimeout(int timeout);

	/**
	 * Modify the read timeout to use for this connection.
	 *
	 * @param timeout new timeout value, in milliseconds.
	 */
	public void setReadTimeout(int timeout);

	/**
	 * Whether the client automatically follows redirects.
	 *
	 * @param followRedirects {@code true} to follow redirects
	 */
	public void setInstanceFollowRedirects(boolean followRedirects);

	/**
	 * Obtain a HTTP header value from the response.
	 *
	 * @param name header name, case insensitive.
	 * @return header value; null if the server did not send this header.
	 */
	public String getHeaderField(@NonNull String name);

	/**
	 * Modify the chunk size used for streaming the request body.
	 *
	 * @param chunksize the chunk size
	 */
	public void setChunkSize(int chunksize);


	/**
	 * Set a header field
	 *
	 * @param field the header field name
	 * @param newValue the value to set to the header field
	 */
	public void setRequestProperty(String field, String newValue);

	public URL getURL();

	public String getRequestMethod();

	/**
	 * Obtain all the response headers.
	 *
	 * @return map of response headers.
	 */
	public Map<String, List<String>> getHeaderFields();

	/**
	 * @return The response message
	 * @throws IOException the server ended communication prematurely.
	 */
	public String getResponseMessage() throws IOException;

	/**
	 * Obtain the HTTP output stream to the remote server.
	 *
	 * @return output stream to write to the server.
	 * @throws IOException error creating an output stream
	 */
	public OutputStream getOutputStream() throws IOException;

	/**
	 * Whether this connection is used for output.
	 *
	 * @param output true if the output stream is to be opened
	 */
	public void setDoOutput(boolean output);

	/**
	 * Modify the content-length header for a file transfer
	 *
	 * @param contentLength length of the content to be transferred
	 */
	public void setFixedLength(int contentLength);

	/**
	 * Specify how the HTTP method request should be sent to the server.
	 *
	 * @param method method to be sent
	 *
	 * @throws ProtocolException the method is not supported or cannot be sent
	 *         to the server
	 */
	public void setRequestMethod(String method) throws ProtocolException;
}
