// Stand-in for the BidMachine SDK price floor parameters.
package io.bidmachine;

public class PriceFloorParams {
    double priceFloor;

    public PriceFloorParams addPriceFloor(double priceFloor) {
        this.priceFloor = priceFloor;
        return this;
    }
}
