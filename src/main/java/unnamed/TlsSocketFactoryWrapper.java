/*
 * Wraps an SSLSocketFactory so that every socket it creates passes through the subclass's
 * prepareSocket before it is returned. Each createSocket overload calls the delegate's matching
 * overload, then configureSocket casts the result to SSLSocket and hands it to prepareSocket.
 * Cipher-suite queries go straight to the delegate and are not altered.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public abstract class TlsSocketFactoryWrapper extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    /**
     * Runs once per created socket, before the socket reaches the caller; an IOException from it
     * propagates out of createSocket.
     */
    public abstract void prepareSocket(SSLSocket socket) throws IOException;

    public TlsSocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public SSLSocket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing socket, passing autoClose through so the delegate decides
        // whether closing the TLS socket closes the underlying one.
        return configureSocket(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override
    public SSLSocket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public SSLSocket createSocket(String host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public SSLSocket createSocket(InetAddress host, int port, InetAddress localHost, int localPort) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public SSLSocket createSocket(InetAddress host, int port) throws IOException {
        return configureSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public SSLSocket createSocket() throws IOException {
        // The socket returned here is not yet connected, so prepareSocket sees it before any
        // connection.
        return configureSocket(this.delegate.createSocket());
    }

    private SSLSocket configureSocket(Socket s) throws IOException {
        // The cast assumes the delegate returns an SSLSocket; any other Socket would throw
        // ClassCastException.
        SSLSocket socket = (SSLSocket) s;
        prepareSocket(socket);
        return socket;
    }
}
