/*
 * Computes an MD5 digest over a slice of a byte array and formats bytes as an uppercase hex
 * string; the hex variant chains the digest and the encoder.
 */
package com.baidu.soleagencysdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

	public static byte[] getMD5Code(byte[] data, int off, int len){
		byte[] digest = null;
		try{
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data, off, len);
			digest = md5.digest();
		}catch(NoSuchAlgorithmException e){
			e.printStackTrace();
		}
		
		// Stays null when the MD5 algorithm is unavailable; the exception is only printed.
		return digest;
	}
	
	public static String getMD5CodeHex(byte[] data, int off, int len){
		byte[] codeByte = getMD5Code(data, off, len);
		if(null != codeByte){
			return bytes2Hex(codeByte);
		}
		return null;
	}
	
	/**
	 * 转为大写十六进制字符串，长度为字节数的两倍
	 */
	public static String bytes2Hex(byte[] src) {
		if (src == null || src.length == 0) {
			return "";
		}

		final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		char[] res = new char[src.length * 2];
		for (int i = 0, j = 0; i < src.length; i++) {
			// The shift runs before the mask, so sign extension is cut off: byte 0xAB (-85) yields
			// 'A' then 'B'.
			res[j++] = hexDigits[src[i] >>> 4 & 0x0f];
			res[j++] = hexDigits[src[i] & 0x0f];
		}

		return new String(res);
	}
}
