/*
 * Computes MD5 digests of strings, byte arrays and files, each converted to text by HexDump.toHex.
 * getStringMD5 encodes to UTF-8 and delegates to getMD5; getStreamMD5 feeds a file through the
 * digest in 4096-byte chunks.
 */
package com.dorvelia.fz_tools.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class Md5Util {

    /**
     * MD5 计算 字符串的MD5 32位校验和
     *
     * @param stringIn
     * @return 空字符串或null时返回null
     */
    public static String getStringMD5(String stringIn) {
        // Whitespace-only input counts as empty too: "  " trims to length 0 and returns null
        // instead of a digest.
        if (stringIn == null || stringIn.trim().length() < 1)
            return null;
        String instr = null;
        try {
            instr = getMD5(stringIn.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this only turns the checked
            // exception into an unchecked one.
            throw new RuntimeException(e.getMessage(), e);
        }
        return instr;
    }

    /***
     * Algorithm identifier MD5
     *
     * @param input byte array.
     * @return String MD5 checksum
     */
    public static String getMD5(byte[] input) {
        String result = "";
        try {
            MessageDigest md5;
            md5 = MessageDigest.getInstance("MD5");
            result = HexDump.toHex(md5.digest(input));
        } catch (Exception e) {
            // Any failure, including a missing MD5 provider, escapes unchecked, so the initial
            // empty string is never returned.
            throw new RuntimeException(e.getMessage(), e);
        }
        return result;
    }

    /**
     * 文件的MD5校验和
     *
     * @param filePath
     * @return 出错时返回null
     */
    public static String getStreamMD5(String filePath) {
        String md5 = null;
        int BUFFER_SIZE = 4096;
        byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream input = null;
        try {
            MessageDigest md5Provider = MessageDigest.getInstance("MD5");
            input = new BufferedInputStream(new FileInputStream(filePath));
            int len = 0;
            // read returns -1 at end of stream, and only the first len bytes are fed because the
            // last chunk is usually partial.
            while ((len = input.read(buffer)) > 0)
                md5Provider.update(buffer, 0, len);
            input.close();
            md5 = HexDump.toHex(md5Provider.digest());
        } catch (Exception e) {
            // Errors such as a missing file are printed and swallowed, so the caller gets null.
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }


}
