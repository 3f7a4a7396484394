// Stand-in for Play Billing's SkuDetails (AAR-only, getSku shrunk to a()): the details of one SKU.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    public SkuDetails(String sku) {
        this.sku = sku;
    }

    public String a() {
        return sku;
    }
}
