package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

/**
 * Opens an {@link HttpConnection2} to a URL, directly or through a proxy.
 */
public interface TransportFactory {

    HttpConnection2 newConnection(URL url, Proxy proxy) throws IOException;

    HttpConnection2 newConnection(URL url) throws IOException;
}
