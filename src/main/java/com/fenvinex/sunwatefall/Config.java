/*
 * Shared camera size, overwritten with real screen pixels at engine setup.
 */
package com.fenvinex.sunwatefall;

public class Config {
	public static int CAMERA_WIDTH = 480;
	public static int CAMERA_HEIGHT = 800;
	public static float HSCALE = 0;

	public static float getScaleW() {
		return CAMERA_WIDTH / 480f;
	}
}
