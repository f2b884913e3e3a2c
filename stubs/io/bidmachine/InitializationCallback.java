// Stand-in for the BidMachine SDK initialization callback.
package io.bidmachine;

public interface InitializationCallback {
    void onInitialized();
}
