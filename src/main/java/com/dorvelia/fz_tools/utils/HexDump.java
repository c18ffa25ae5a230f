/*
 * Turns a byte array into lowercase hex text, two characters per byte, high nibble first.
 */
package com.dorvelia.fz_tools.utils;

/**
 * 字节转十六进制字符串
 */
public class HexDump {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension: the byte -1 shifted right by 4 is still -1, and
            // masking gives 15, which is 'f'.
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[i * 2 + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
