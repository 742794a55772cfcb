/*
 * Converts between a hex letter and its decimal value as strings. intToHexCode turns a–f into
 * "10"–"15", and letterToHexCode turns those numbers back into lowercase letters; the two helpers
 * share no state.
 */
package com.dorbetor.utils;

import java.util.regex.Pattern;

public class RxEncryptUtils {

    public static String intToHexCode(String inittem) {

        System.out.println("混淆--->" + inittem);

        String letter = "";
        // Any digit anywhere short-circuits, so "7" and "a1" both come back unchanged.
        if (Pattern.compile("[0-9]").matcher(inittem).find()) {
            System.out.println("是数字");
            return inittem;
        } else {
            if (inittem.equals("a") || inittem.equals("A")) {
                letter = "10";
            } else if (inittem.equals("b") || inittem.equals("B")) {
                letter = "11";
            } else if (inittem.equals("c") || inittem.equals("C")) {
                letter = "12";
            } else if (inittem.equals("d") || inittem.equals("D")) {
                letter = "13";
            } else if (inittem.equals("e") || inittem.equals("E")) {
                letter = "14";
            } else if (inittem.equals("f") || inittem.equals("F")) {
                letter = "15";
            } else {
                letter = "0";
            }
        }
        return letter;
    }

    public static String letterToHexCode(String letter) {
        String hex = "";
        // Matches by substring in order 10 to 15 and the first hit wins: "12" gives "c", "115"
        // gives "b", "7" is returned as is.
        if (letter.contains("10")) {
            hex = "a";
        } else if (letter.contains("11")) {
            hex = "b";
        } else if (letter.contains("12")) {
            hex = "c";
        } else if (letter.contains("13")) {
            hex = "d";
        } else if (letter.contains("14")) {
            hex = "e";
        } else if (letter.contains("15")) {
            hex = "f";
        } else {
            return letter;
        }

        return hex;
    }

}
