/*
 * A TransportFactory that creates a JdkHttpConnection for a URL, either through an explicit Proxy
 * or without one.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;

public class UrlConnectionFactory implements TransportFactory {

    @Override
    public HttpConnection2 newConnection(URL url, Proxy proxy) throws IOException {
        return new JdkHttpConnection(url, proxy);
    }

    @Override
    public HttpConnection2 newConnection(URL url) throws IOException {
        return new JdkHttpConnection(url);
    }
}
