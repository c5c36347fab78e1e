package com.fendavio.oilpainting.doubleexposure.collage;

/**
 * The frame screen that FiveCollageGrid opens.
 */
public class FiveCollageFrame extends CollageFrame {
}
