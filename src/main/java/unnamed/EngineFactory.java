package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;

/** JCA engines by algorithm; KEY_FACTORY gives KeyFactory instances from the installed providers. */
public final class EngineFactory {
    public static final EngineFactory KEY_FACTORY = new EngineFactory(KeyFactory::getInstance);
    public final Policy policy;

    private EngineFactory(Policy policy) {
        this.policy = policy;
    }

    public interface Policy {
        Object getInstance(String algorithm) throws GeneralSecurityException;
    }
}
