// Stand-in for the Madvertise consent helper (com.madvertise.helper): a decoded IAB TCF v2 consent string
// (core segment: purpose consents and vendor consents, bit field or range encoded).
package com.madvertise.helper.core.tcf;

import android.util.Base64;

import java.util.Set;
import java.util.TreeSet;

public class TCString {
    private final Set<Integer> purposesConsent = new TreeSet<>();
    private final Set<Integer> vendorConsent = new TreeSet<>();

    private TCString() {}

    public Set<Integer> getPurposesConsent() { return purposesConsent; }

    public Set<Integer> getVendorConsent() { return vendorConsent; }

    /** Returns null when the string is not a TCF v2 core segment. */
    public static TCString decode(String consent) {
        try {
            byte[] bytes = Base64.decode(consent.split("\\.")[0], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            Bits bits = new Bits(bytes);
            if (bits.read(0, 6) != 2) return null;
            TCString tc = new TCString();
            // Only purpose consents and vendor consents are decoded; legitimate-interest bits,
            // publisher restrictions and later segments are skipped.
            for (int i = 0; i < 24; i++) if (bits.read(152 + i, 1) == 1) tc.purposesConsent.add(i + 1);
            int maxVendor = bits.read(213, 16);
            if (bits.read(229, 1) == 0) {
                for (int i = 0; i < maxVendor; i++) if (bits.read(230 + i, 1) == 1) tc.vendorConsent.add(i + 1);
            } else {
                int entries = bits.read(230, 12), pos = 242;
                for (int e = 0; e < entries; e++) {
                    boolean range = bits.read(pos, 1) == 1;
                    int from = bits.read(pos + 1, 16);
                    int to = range ? bits.read(pos + 17, 16) : from;
                    pos += range ? 33 : 17;
                    for (int v = from; v <= to; v++) tc.vendorConsent.add(v);
                }
            }
            return tc;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static final class Bits {
        private final byte[] bytes;

        Bits(byte[] bytes) { this.bytes = bytes; }

        int read(int offset, int length) {
            int value = 0;
            for (int i = offset; i < offset + length; i++) {
                int bit = (bytes[i / 8] >> (7 - i % 8)) & 1;
                value = (value << 1) | bit;
            }
            return value;
        }
    }
}
