package com.fendavio.oilpainting.doubleexposure.Commonclasses;

/**
 * Values shared between screens: the screen size that the ad grids are sized from, and the flag
 * that the share screen sets so that a grid may offer the rate dialog.
 */
public class Appdata {
    public static int screenwidth;
    public static int screenHeight;
    public static int RateDialogVariable = 0;
}
