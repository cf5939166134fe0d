/*
 * Stand-in for the Xiaomi game-centre SDK (its sign-in, billing and verification services are not here):
 * a numbered statistics event.
 */
package com.xiaomi.gamecenter.sdk.statistics;

public class OneTrackNumBean {
    private final int num;
    private final String eventType;

    private OneTrackNumBean(Builder builder) {
        num = builder.num;
        eventType = builder.eventType;
    }

    @Override
    public String toString() {
        return eventType == null ? String.valueOf(num) : num + " " + eventType;
    }

    public static class Builder {
        private int num;
        private String eventType;

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public OneTrackNumBean build() {
            return new OneTrackNumBean(this);
        }
    }
}
