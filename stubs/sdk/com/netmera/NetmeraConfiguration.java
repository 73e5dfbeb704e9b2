// Stand-in for the Netmera SDK (com.netmera): init settings.
package com.netmera;

import android.content.Context;

public class NetmeraConfiguration {
    final Context context;
    final String apiKey;
    /**
     * Both sender ids are kept but never read; this stub registers no push token with Firebase or
     * Huawei.
     */
    final String firebaseSenderId;
    final String huaweiSenderId;

    private NetmeraConfiguration(Context context, Builder builder) {
        this.context = context.getApplicationContext();
        apiKey = builder.apiKey;
        firebaseSenderId = builder.firebaseSenderId;
        huaweiSenderId = builder.huaweiSenderId;
    }

    public static class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private String huaweiSenderId;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder firebaseSenderId(String senderId) {
            firebaseSenderId = senderId;
            return this;
        }

        public Builder huaweiSenderId(String senderId) {
            huaweiSenderId = senderId;
            return this;
        }

        public NetmeraConfiguration build(Context context) { return new NetmeraConfiguration(context, this); }
    }
}
