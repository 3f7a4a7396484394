package unnamed;

import javax.net.ssl.SSLSocket;

/** Tells which sockets its adapter handles, and makes that adapter from one of them. */
public interface TlsSocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketAdapter create(SSLSocket sslSocket) throws NoSuchMethodException;
}
