/*
 * An immutable holder for one link string, which the constructor sets once and which is only read
 * afterwards.
 */
package com.talbeno.freeguideforsonylivsabtv.myads;

public class AdIds {

    private final String qurekaid;

    public AdIds(String qurekaid) {
        this.qurekaid = qurekaid;
    }

    /**
     * The link that the games banners open.
     */
    public String getQurekaid() {
        return qurekaid;
    }
}
