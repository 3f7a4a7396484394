package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up ALPN on the TLS sockets of one platform implementation. */
public interface TlsSocketAdapter {
    boolean isSupported();

    /** The protocol ALPN chose on the socket, or null. */
    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    boolean matchesSocket(SSLSocket sslSocket);
}
