/*
 * A Callable that runs one of three tasks chosen by fusedType. Values 0 and 1 hand the subject and
 * string to a LinkHandlerImpl call. Any other value parses the string as a JSON bid response using
 * the subject's b field.
 */
package adapters2;

import android.util.JsonReader;

import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.iahb.InAppBiddingException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import bidding.BidResponse;

public final class TaskCallable implements Callable {

    public final int fusedType;
    public final Object subject;
    public final String additional;


    public TaskCallable(final Object subject, final String additional, final int fusedType){
        this.fusedType = fusedType;
        this.subject = subject;
        this.additional = additional;
    }


    @Override
    public final Object call() throws InAppBiddingException {
        switch(fusedType){
            case 0: return LinkHandlerImpl.h((LinkHandlerImpl) subject, additional);
            case 1: return LinkHandlerImpl.j((LinkHandlerImpl) subject, additional);
        }
        com.smaato.sdk.iahb.a_2 adapter = (com.smaato.sdk.iahb.a_2) subject;
        final String data = additional;

        InputStreamReader stream;
        try {
            // getBytes() without a charset encodes with the platform default.
            stream = new InputStreamReader(new ByteArrayInputStream(data.getBytes()));
            BidResponse imask;
            try {
                imask = adapter.b.fromJson(new JsonReader(stream));

                // A null parse result counts as invalid JSON. This exception passes through the
                // catch below, which closes the stream and rethrows it unchanged.
                if(imask == null){
                    throw new InAppBiddingException(InAppBiddingException.InApBiddingError.INVALID_JSON);
                }
            } catch (Throwable th) {
                try {
                    stream.close();
                } catch (Throwable th2) {
                    // A failure while closing is attached to the original error rather than
                    // replacing it.
                    th.addSuppressed(th2);
                }
                throw th;
            }
            stream.close();
            return imask;
        } catch (IOException e) {
            throw new InAppBiddingException(InAppBiddingException.InApBiddingError.INVALID_JSON, e);
        }
    }
}
