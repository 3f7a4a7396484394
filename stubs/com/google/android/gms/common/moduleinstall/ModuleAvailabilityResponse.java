// Stand-in for Play services' ModuleAvailabilityResponse (AAR-only): whether optional modules are installed.
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    public final int availabilityStatus;
    public final boolean areModulesAlreadyInstalled;

    public ModuleAvailabilityResponse(int availabilityStatus, boolean areModulesAlreadyInstalled) {
        this.availabilityStatus = availabilityStatus;
        this.areModulesAlreadyInstalled = areModulesAlreadyInstalled;
    }
}
