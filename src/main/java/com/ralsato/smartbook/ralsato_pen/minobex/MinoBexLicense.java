/*
 * Holds the license file contents as a fixed byte array; getBytes returns that same array each
 * time.
 */
package com.ralsato.smartbook.ralsato_pen.minobex;

/**
 * MinoBex 授权文件内容
 */
public final class MinoBexLicense {

	public static final byte[] getBytes() {
		return BYTES;
	}

	private static final byte[] BYTES = "MINOBEX_LICENSE_PLACEHOLDER".getBytes();
}
