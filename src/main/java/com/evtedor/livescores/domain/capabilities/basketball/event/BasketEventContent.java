package com.evtedor.livescores.domain.capabilities.basketball.event;

/** A live basketball event from the socket: whether the game clock runs after it. */
public class BasketEventContent {
    public final boolean clockRunning;

    public BasketEventContent(boolean clockRunning) {
        this.clockRunning = clockRunning;
    }

    public static class Builder {
        private boolean clockRunning = true;

        public Builder setClockRunning(boolean clockRunning) { this.clockRunning = clockRunning; return this; }

        public BasketEventContent build() { return new BasketEventContent(clockRunning); }
    }
}
