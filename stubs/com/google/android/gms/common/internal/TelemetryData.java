// Stand-in for Play services' TelemetryData (AAR-only): a batch of method invocations.
package com.google.android.gms.common.internal;

import java.util.List;

public class TelemetryData {
    public final int telemetryConfigurationVersion;
    public final List methodInvocations;

    public TelemetryData(int telemetryConfigurationVersion, List methodInvocations) {
        this.telemetryConfigurationVersion = telemetryConfigurationVersion;
        this.methodInvocations = methodInvocations;
    }
}
