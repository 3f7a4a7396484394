/*
 * Gson-mapped value object holding three nullable integer tiers under the JSON keys
 * advertised_mem_tier, avail_mem_tier and avail_proc_tier. Both constructors leave all three null.
 * Equality, hashing and toString all use the three fields, and a null field counts as a value of
 * its own in each.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DeviceTierSignals {

    /**
     * Gson fills this field from the named key. If the key is absent, the field keeps the null set
     * by the constructor.
     */
    @SerializedName("advertised_mem_tier")
    public Integer advertisedMemoryTier;

    @SerializedName("avail_mem_tier")
    public Integer availableMemoryTier;

    @SerializedName("avail_proc_tier")
    public Integer availableProcessorsTier;

    public DeviceTierSignals() {
        this(0);
    }

    /**
     * The int argument is ignored. The no-arg constructor passes 0 through here only to reach the
     * same all-null state.
     */
    public DeviceTierSignals(int unused) {
        this.advertisedMemoryTier = null;
        this.availableMemoryTier = null;
        this.availableProcessorsTier = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTierSignals)) {
            return false;
        }
        DeviceTierSignals deviceTierSignals = (DeviceTierSignals) obj;
        // Fields are compared pairwise in declaration order, and evaluation stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.advertisedMemoryTier, deviceTierSignals.advertisedMemoryTier) && Intrinsics.areEqual(this.availableMemoryTier, deviceTierSignals.availableMemoryTier) && Intrinsics.areEqual(this.availableProcessorsTier, deviceTierSignals.availableProcessorsTier);
    }

    @Override
    public final int hashCode() {
        Integer advertised = this.advertisedMemoryTier;
        // A null field contributes 0. For tiers (1, null, 2): 1*31 = 31, then (31 + 0)*31 = 961,
        // then 961 + 2 = 963.
        int hash = (advertised == null ? 0 : advertised.hashCode()) * 31;
        Integer available = this.availableMemoryTier;
        int hash2 = (hash + (available == null ? 0 : available.hashCode())) * 31;
        Integer processors = this.availableProcessorsTier;
        return hash2 + (processors != null ? processors.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Integer advertised = this.advertisedMemoryTier;
        Integer available = this.availableMemoryTier;
        Integer processors = this.availableProcessorsTier;
        // String concatenation prints null fields as the text null.
        return "DeviceTierSignals(advertisedMemoryTier=" + advertised + ", availableMemoryTier="
                + available + ", availableProcessorsTier=" + processors + ")";
    }
}
