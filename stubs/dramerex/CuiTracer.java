// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Local interaction tracing: traces are kept in the one session, nothing is sent.
package dramerex;

import unnamed.TraceAttributes;

/** Local interaction tracing: traces are kept in the one session, nothing is sent. */
public final class CuiTracer {
    private static final CuiSession session = new CuiSession();

    public static Trace startTrace(CuiName name, TraceAttributes attributes, boolean root) {
        Trace trace = new Trace(name);
        session.traces.add(trace);
        return trace;
    }

    public static CuiSession currentSession() {
        return session;
    }
}
