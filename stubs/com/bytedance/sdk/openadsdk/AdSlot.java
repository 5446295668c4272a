// Plain stand-in for the CSJ (Pangle) ad service SDK (com.bytedance.sdk.openadsdk), which is not
// rebuilt here: only what CSJAdvHelper and TTAdManagerHolder call.
package com.bytedance.sdk.openadsdk;

/**
 * Describes the ad placement to load.
 */
public class AdSlot {

    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
