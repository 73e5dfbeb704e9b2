// Stand-in for the Bluestack/Madvertise mediation SDK (com.soltebex): a rewarded video's reward.
package com.soltebex.models;

public class MAdvertiseVideoReward {
    private final String type;
    private final double amount;

    public MAdvertiseVideoReward(String type, double amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() { return type; }

    public double getAmount() { return amount; }
}
