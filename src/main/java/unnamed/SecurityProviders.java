package unnamed;

import java.security.Provider;
import java.security.Security;

public final class SecurityProviders {
    /** The first installed of Android's OpenSSL providers, or null (then the JDK's own serve). */
    public static Provider getPreferredProvider() {
        for (String name : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }
}
