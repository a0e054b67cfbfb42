/*
 * Checks that getMD5CodeHex digests only the slice it is given, in upper-case hex: offset 2 and
 * length 3 of xxabcyy is abc, offset 7 and length 0 the empty end; bytes2Hex of no bytes is empty.
 */
package com.baidu.soleagencysdk.util;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Md5Test {

    @Test
    public void digestsTheSliceAsUpperCaseHex() {
        byte[] data = "xxabcyy".getBytes(StandardCharsets.US_ASCII);
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Md5.getMD5CodeHex(data, 2, 3));
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", Md5.getMD5CodeHex(data, 7, 0));
    }

    @Test
    public void bytes2HexOfNoBytesIsEmpty() {
        assertEquals("", Md5.bytes2Hex(new byte[0]));
    }
}
