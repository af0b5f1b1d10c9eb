/* Stand-in for the phone-number sign-in SDK (com.obromex.android.sdk; no artifact exists): its settings. */
package com.obromex.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final Context context;
    final ITrueCallback callback;
    final int consentMode;
    final int sdkOptions;
    final String termsOfServiceUrl;
    final String privacyPolicyUrl;

    private TruecallerSdkScope(Builder b) {
        context = b.context;
        callback = b.callback;
        consentMode = b.consentMode;
        sdkOptions = b.sdkOptions;
        termsOfServiceUrl = b.termsOfServiceUrl;
        privacyPolicyUrl = b.privacyPolicyUrl;
    }

    public static class Builder {
        private final Context context;
        private final ITrueCallback callback;
        private int consentMode;
        private int sdkOptions;
        private String termsOfServiceUrl;
        private String privacyPolicyUrl;

        public Builder(Context context, ITrueCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder consentMode(int mode) {
            consentMode = mode;
            return this;
        }

        /**
         * This option, like ctaTextPrefix and footerType below, is ignored because the stub shows
         * no consent screen; the real SDK uses them to style that screen.
         */
        public Builder consentTitleOption(int option) {
            return this;
        }

        public Builder ctaTextPrefix(int prefix) {
            return this;
        }

        public Builder footerType(int type) {
            return this;
        }

        public Builder sdkOptions(int options) {
            sdkOptions = options;
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            termsOfServiceUrl = url;
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            privacyPolicyUrl = url;
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
