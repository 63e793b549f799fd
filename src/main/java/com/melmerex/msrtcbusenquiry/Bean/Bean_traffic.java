/*
 * Pairs a traffic name with its contact string, both set in the constructor and only read
 * afterwards through getters.
 */
package com.melmerex.msrtcbusenquiry.Bean;

public class Bean_traffic {
    private String traffic_name;
    private String traffic_contact;

    public Bean_traffic(String traffic_name, String traffic_contact) {
        this.traffic_name = traffic_name;
        this.traffic_contact = traffic_contact;
    }

    public String getTraffic_name() {
        return traffic_name;
    }

    public String getTraffic_contact() {
        return traffic_contact;
    }
}
