package unnamed;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.download.CustomComponentHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RedirectFollower {
    
    private static final int MAX_REDIRECTS = 10;
    
    private static final int HTTP_PERMANENT_REDIRECT = 308;
    private static final int HTTP_TEMPORARY_REDIRECT = 307;
    
    /**
     * Creates a new HTTP connection instance for a redirect request.
     *
     * @param headers The HTTP headers to attach to the request.
     * @param url The URL to send the request to.
     * @return A new instance of an HTTP connection.
     * @throws IOException Thrown if an I/O error occurs.
     */
    private static FileDownloadConnection createConnection(Map<String, List<String>> headers, String url) throws IOException {
    
        // create connection
        FileDownloadConnection connection = CustomComponentHolder.getImpl().createConnection(url);
    
        // add headers
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            String key = header.getKey();
            List<String> values = header.getValue();
            if (values == null) continue;
            for (String value : values) {
                connection.addHeader(key, value);
            }
        }
        
        return connection;
    }
    
    /**
     * Follows any redirects present in the server's response to the supplied HTTP connection.
     *
     * @param headers The headers to send with a redirected request.
     * @param connection The HTTP connection to the first server in the redirect chain.
     * @param redirects A list to collect any redirect URLs from the server.
     * @return The HTTP connection to the last server in the redirect chain.
     * @throws IOException Thrown if an I/O error occurs.
     */
    public static FileDownloadConnection followRedirects(
        Map<String, List<String>> headers,
        FileDownloadConnection connection,
        List<String> redirects
    ) throws IOException, IllegalAccessException{
        
        // get response code, determine if redirect
        int responseCode = connection.getResponseCode();
        String location = connection.getResponseHeaderField(StringDecoder.decode(""));
        List<String> redirectList = new ArrayList<>();
        int redirectHops = 0;
        while (isRedirectCode(responseCode)) {
    
            // check for redirect location
            if (location == null) {
                throw new IllegalAccessException(MessageFormatter.format(
                    StringDecoder.decode(""),
                    responseCode,
                    connection.getResponseHeaderFields()
                ));
            }
            if (DebugLogger3.enabled) DebugLogger3.log(RedirectFollower.class,
                StringDecoder.decode(""),
                location,
                responseCode,
                redirectList
            );
    
            // disconnect and connect to redirect server
            connection.ending();
            connection = createConnection(headers, location);
    
            // make redirect request
            redirectList.add(location);
            connection.execute();
            responseCode = connection.getResponseCode();
            location = connection.getResponseHeaderField(StringDecoder.decode(""));
            
            // check redirect limit
            redirectHops++;
            if (redirectHops >= MAX_REDIRECTS) {
                throw new IllegalAccessException(MessageFormatter.format(
                    StringDecoder.decode(""),
                    redirectList
                ));
            }
    
        }
        
        // copy redirect list to output
        if (redirects != null) redirects.addAll(redirectList);
        
        // return final connection
        return connection;
        
    }
    
    /**
     * Checks if the supplied HTTP response code correspond to an HTTP redirect.
     *
     * @param responseCode The HTTP response code returned by a server
     * @return True if the HTTP response code is a redirect, false otherwise.
     */
    private static boolean isRedirectCode(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_MOVED_PERM
            || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
            || responseCode == HttpURLConnection.HTTP_SEE_OTHER
            || responseCode == HttpURLConnection.HTTP_MULT_CHOICE
            || responseCode == HTTP_TEMPORARY_REDIRECT
            || responseCode == HTTP_PERMANENT_REDIRECT;
    }
    
}
