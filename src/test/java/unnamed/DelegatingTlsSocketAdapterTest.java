/*
 * Tests that DelegatingTlsSocketAdapter creates its delegate from the factory the first time a
 * socket matches, then sends later calls to that delegate even for sockets that do not match. The
 * factory logs "create" and the delegate logs the host it configured into one shared list, so the
 * call order is checked as well as the results.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import javax.net.ssl.*;
import org.junit.Test;

public class DelegatingTlsSocketAdapterTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Stays null until the test sets it, so no real socket matches before then.
     */
    private SSLSocket matching;

    private final DelegatingTlsSocketAdapter adapter = new DelegatingTlsSocketAdapter(new TlsSocketAdapterFactory() {
        public boolean matchesSocket(SSLSocket s) {
            return s == matching;
        }

        public TlsSocketAdapter create(SSLSocket socket) {
            calls.add("create");
            return new TlsSocketAdapter() {
                public boolean isSupported() { return true; }
                public String getSelectedProtocol(SSLSocket s) { return "h2"; }
                public void configureTlsExtensions(SSLSocket s, String host, List p) { calls.add(host); }
                public boolean matchesSocket(SSLSocket s) { return true; }
            };
        }
    });

    private static SSLSocket socket() throws Exception {
        return (SSLSocket) SSLSocketFactory.getDefault().createSocket();
    }

    @Test
    public void theFirstMatchingSocketCreatesTheOneDelegate() throws Exception {
        // No socket has matched yet, so no delegate exists and the adapter answers null.
        assertNull(adapter.getSelectedProtocol(socket()));
        matching = socket();
        adapter.configureTlsExtensions(matching, "a.test", List.of("h2"));
        // A fresh socket that does not match still gets "h2", so the delegate is kept once it has
        // been created.
        assertEquals("h2", adapter.getSelectedProtocol(socket()));
        // There is exactly one create, and it happens before the configure call.
        assertEquals(List.of("create", "a.test"), calls);
    }
}
