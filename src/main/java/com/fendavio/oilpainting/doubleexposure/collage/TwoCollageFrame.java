package com.fendavio.oilpainting.doubleexposure.collage;

/**
 * The frame screen that TwoCollageGrid opens.
 */
public class TwoCollageFrame extends CollageFrame {
}
