// Stand-in for Play services' RootTelemetryConfiguration (AAR-only): plain telemetry settings, no side effects.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public final int version;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;

    /**
     * Unlike the library, which takes both flags before both ints.
     */
    public RootTelemetryConfiguration(int version, int batchPeriodMillis, int maxMethodInvocationsInBatch,
            boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled) {
        this.version = version;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
    }
}
