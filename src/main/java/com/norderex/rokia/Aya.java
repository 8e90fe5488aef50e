/*
 * Holds a verse text and its number string, both set once in the constructor and read by
 * AyaAdapter.
 */
package com.norderex.rokia;

public class Aya {
    private String vAya;
    private String vNumber;

    public Aya(String vAya, String vNumber) {
        this.vAya = vAya;
        this.vNumber = vNumber;
    }

    public String getAya() {
        return vAya;
    }

    public String getvNumber() {
        return vNumber;
    }
}
