/*
 * Gives the app one static print call for debug messages; its body is empty, so messages go
 * nowhere.
 */
package com.fendavio.oilpainting.doubleexposure.Commonclasses;

public class Logger {

    public static void print(String message) {
    }

}
