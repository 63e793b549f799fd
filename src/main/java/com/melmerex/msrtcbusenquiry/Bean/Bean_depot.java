/*
 * Pairs a depot's name with its contact number, both fixed in the constructor; AdapterDepot shows
 * both and filters on the name.
 */
package com.melmerex.msrtcbusenquiry.Bean;

public class Bean_depot {
    private String depotName;
    private String depotContact;

    public Bean_depot(String depotName, String depotContact) {
        this.depotName = depotName;
        this.depotContact = depotContact;
    }

    public String getDepotName() {
        return depotName;
    }

    public String getDepotContact() {
        return depotContact;
    }
}
