// Stand-in for the F10 SDK's show options (ignored).
package com.anythink.core.api;

public class ATShowConfig {
    public static class Builder {
        public void scenarioId(String scenarioId) {
        }

        public void showCustomExt(String showCustomExt) {
        }

        public ATShowConfig build() {
            return new ATShowConfig();
        }
    }
}
