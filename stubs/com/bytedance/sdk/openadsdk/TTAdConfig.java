// Plain stand-in for the CSJ (Pangle) ad service SDK (com.bytedance.sdk.openadsdk), which is not
// rebuilt here: only what CSJAdvHelper and TTAdManagerHolder call.
package com.bytedance.sdk.openadsdk;

/**
 * The app's identity towards the ad service.
 */
public class TTAdConfig {

    private final String appId;
    private final String appName;

    private TTAdConfig(String appId, String appName) {
        this.appId = appId;
        this.appName = appName;
    }

    public static class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId, appName);
        }
    }
}
