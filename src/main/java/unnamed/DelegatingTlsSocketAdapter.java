/*
 * Wraps a factory so that a real TLS socket adapter is built only when the first socket the
 * factory accepts arrives, and is reused after that. matchesSocket defers straight to the factory.
 * The two TLS operations go through the synchronized getDelegate, which holds the single shared
 * delegate field. Until a delegate exists they do nothing or return null.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingTlsSocketAdapter implements TlsSocketAdapter {
    public final TlsSocketAdapterFactory socketAdapterFactory;
    /**
     * Stays null until getDelegate sees a socket the factory matches. Once set, it is reused for
     * every later socket.
     */
    public TlsSocketAdapter delegate;

    public DelegatingTlsSocketAdapter(TlsSocketAdapterFactory socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean isSupported() {
        // Reports support without consulting the factory; whether a given socket is handled is
        // decided per socket by matchesSocket.
        return true;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        // Null when no delegate exists yet, meaning neither this socket nor any earlier one
        // matched the factory.
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        TlsSocketAdapter adapter = getDelegate(sslSocket);
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.socketAdapterFactory.matchesSocket(sslSocket);
    }

    // Creates the delegate lazily, once a matching socket is seen.
    public final synchronized TlsSocketAdapter getDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        // Once created, the delegate is returned for any socket, even one the factory would not
        // match. Synchronization keeps concurrent first calls through this method from creating
        // more than one delegate.
        if (this.delegate == null && this.socketAdapterFactory.matchesSocket(sslSocket)) {
            this.delegate = this.socketAdapterFactory.create(sslSocket);
        }
        return this.delegate;
    }
}
