/*
 * Copies the device's build properties, OS version, and default locale and timezone into static
 * fields when the class is first initialized; four of them are public for other code to read.
 */
package com.ixtarix.naturalsoccer;

import android.os.Build;
import android.text.format.Time;

import java.util.Locale;

 public class DeviceInfo  {

	private static final String CLASS_NAME = DeviceInfo.class.getName();
	
	// build and locale properties of the device
	private static final String board = Build.BOARD;
	private static final String bootloader = Build.BOOTLOADER;
	private static final String brand = Build.BRAND;
	private static final String cpuAbi = Build.CPU_ABI;
	private static final String cpuAbi2 = Build.CPU_ABI2;
	private static final String device = Build.DEVICE;
	private static final String display = Build.DISPLAY;
	private static final String fingerprint = Build.FINGERPRINT;
	private static final String hardware = Build.HARDWARE;
	private static final String host = Build.HOST;
	private static final String buildId = Build.ID;
	public static final String manufacturer = Build.MANUFACTURER;
	public static final String model = Build.MODEL;
	private static final String product = Build.PRODUCT;
	private static final String radio = Build.RADIO;
	private static final String tags = Build.TAGS;
	/**
	 * Build time in milliseconds since the epoch.
	 */
	private static final long time = Build.TIME;
	private static String type = Build.TYPE;
	private static String user = Build.USER;
	private static final String codename = Build.VERSION.CODENAME;
	private static final String incremental = Build.VERSION.INCREMENTAL;
	public static final String release = Build.VERSION.RELEASE;
	/**
	 * The API level as an int, so version checks can compare numerically.
	 */
	public static final int sdkInt = Build.VERSION.SDK_INT;
	/**
	 * Country, language and timezone are read once at class initialization, so a later locale or
	 * timezone change is not reflected here.
	 */
	private static final String country = Locale.getDefault().getCountry();
	private static final String language = Locale.getDefault().getLanguage();
	private static final String timezone = Time.getCurrentTimezone();

	@Override
	public String toString() {
		// Gives Object's default class-name-and-hash text, not the captured properties.
		return super.toString();
	}
	
}
