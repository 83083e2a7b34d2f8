// Stand-in for the GeYan one-click login SDK (com.g.gysdk, not served by any registry): the
// settings passed to GYManager.init.
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    final Context context;
    final boolean preLoginUseCache;
    final boolean debug;
    final String channel;
    final GyCallBack callBack;

    private GyConfig(Builder b) {
        context = b.context;
        preLoginUseCache = b.preLoginUseCache;
        debug = b.debug;
        channel = b.channel;
        callBack = b.callBack;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private boolean preLoginUseCache = true;
        private boolean debug = false;
        private String channel = "";
        private GyCallBack callBack;

        Builder(Context context) {
            this.context = context;
        }

        public Builder preLoginUseCache(boolean use) {
            preLoginUseCache = use;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder callBack(GyCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public GyConfig build() {
            return new GyConfig(this);
        }
    }
}
