/*
 * Produces lowercase hexadecimal MD5 digests, 32 characters long, of a string or of a file's
 * contents. Each method returns null when hashing fails after the input has been opened.
 */
package com.ralsato.smartbook.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class MD5Utils {
	/**
	 * 对字符串进行md5加密
	 * @param string :要加密的字符串
	 * @return String :加密后的字符串，为null表示错误
	 */
	public static String encode(String string) {
		try {
			MessageDigest messageDigest =MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the same text can hash differently
			// where that charset differs.
			byte[] messageBytes = messageDigest.digest(string.getBytes());
			
			StringBuilder sb = new StringBuilder();
			for (byte b : messageBytes) {
				// Pads single-digit bytes to keep two characters per byte: 0x0A prints as "a" and
				// is written as "0a".
				if (Integer.toHexString(0xFF & b).length() == 1) {
					sb.append(0);
				}
				sb.append(Integer.toHexString(0xFF & b));
			}
			
			return sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 对文件进行md5加密
	 * @param file :要加密的文件
	 * @return String :加密后的字符串，为null表示错误
	 */
	public static String encode(File file) throws FileNotFoundException {
		// The file is opened before the try, so a missing file throws FileNotFoundException rather
		// than returning null.
		FileInputStream fileInputStream = new FileInputStream(file);
		try {
			// Maps the whole file read-only and feeds it to the digest in a single update.
			MappedByteBuffer mappedByteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(mappedByteBuffer);
			BigInteger bigInteger = new BigInteger(1, messageDigest.digest());
			// Padded to 32 hex characters, since toString(16) alone would drop leading zeros.
			return String.format("%032x", bigInteger);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fileInputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
