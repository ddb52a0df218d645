/*
 * encodeKey makes a 16-byte AES key from a secret's UTF-8 bytes, cutting longer input and padding
 * shorter input with zero bytes. encrypt returns the hex of the cipher text under that key, or ""
 * for null.
 */
package com.dorrevan.tv;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Request-field cipher shared with the server: AES/ECB/PKCS5Padding, lowercase hex. */
public class ChannelCache {

	public byte[] encodeKey(String secret) {
		try {
			return Arrays.copyOf(secret.getBytes("UTF-8"), 16);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public String encrypt(String plain, byte[] key) {
		if (plain == null) {
			return "";
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
			StringBuilder hex = new StringBuilder();
			for (byte b : cipher.doFinal(plain.getBytes("UTF-8"))) {
				// b & 0xff stops negative bytes from printing sign-extended, so each byte gives
				// exactly two digits. For example, 17 plain bytes pad to 32 cipher bytes and give
				// 64 hex characters.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (GeneralSecurityException | UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
