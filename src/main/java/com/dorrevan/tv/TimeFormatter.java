package com.dorrevan.tv;

public class TimeFormatter {

	/** Seconds to "mm:ss", or "hh:mm:ss" from one hour on. */
	public String formatDuration(String seconds) {
		long s = Long.parseLong(seconds.trim());
		if (s >= 3600) {
			return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
		}
		return String.format("%02d:%02d", s / 60, s % 60);
	}
}
