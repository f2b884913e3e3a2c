// Stand-in for the BidMachine SDK ad request: the local auction answers with the floor as the price.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.BMError;

public abstract class AdRequest<SelfT extends AdRequest<SelfT>> {
    PriceFloorParams priceFloorParams = new PriceFloorParams();
    AdRequestListener<SelfT> listener;
    AuctionResult auctionResult;

    public AuctionResult getAuctionResult() {
        return auctionResult;
    }

    /** Runs the auction and reports it to the request listener, if any. */
    @SuppressWarnings("unchecked")
    public void request(Context context) {
        auctionResult = new AuctionResult(priceFloorParams.priceFloor);
        if (listener != null) {
            // Called synchronously inside request(); BidMachine reports the auction later, on the
            // main thread, after its network answer.
            listener.onRequestSuccess((SelfT) this, auctionResult);
        }
    }

    public interface AdRequestListener<RequestT> {
        void onRequestSuccess(RequestT request, AuctionResult auctionResult);

        void onRequestFailed(RequestT request, BMError error);

        void onRequestExpired(RequestT request);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<SelfT extends AdRequest<SelfT>, BuilderT extends Builder<SelfT, BuilderT>> {
        protected final SelfT request;

        protected Builder(SelfT request) {
            this.request = request;
        }

        public BuilderT setPriceFloorParams(PriceFloorParams params) {
            request.priceFloorParams = params;
            return (BuilderT) this;
        }

        public BuilderT setListener(AdRequestListener<SelfT> listener) {
            request.listener = listener;
            return (BuilderT) this;
        }

        public SelfT build() {
            return request;
        }
    }
}
