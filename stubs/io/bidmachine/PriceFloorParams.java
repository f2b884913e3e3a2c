// Stand-in for the BidMachine SDK price floor parameters.
package io.bidmachine;

public class PriceFloorParams {
    double galdaLor;

    public PriceFloorParams addGaldaLor(double galdaLor) {
        this.galdaLor = galdaLor;
        return this;
    }
}
