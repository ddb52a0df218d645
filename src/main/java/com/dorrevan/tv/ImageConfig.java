/*
 * Global string flags. Each cache level sets its CACHE_FLAG to "1" when it stores an image.
 */
package com.dorrevan.tv;

public class ImageConfig {
	public static String CACHE_FLAG_1 = "0";
	public static String CACHE_FLAG_2 = "0";
	public static String CACHE_FLAG_3 = "0";
	/** "on" = load no images. */
	public static String DATA_SAVER_FLAG = "off";
}
