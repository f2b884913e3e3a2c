/*
 * Gives a singleton that, when used as an RxJava ObservableOnSubscribe, links ad loading to an
 * emitter, together with stateless static helpers. The helpers map small integer codes to fixed
 * names, chain StringBuilder appends, fill maps with four integer entries, log warnings and
 * forward protobuf and JSON-error calls. None of the helpers share state, so they can be called in
 * any order.
 */
package ads.amazon;

import android.util.Log;

import com.explorestack.protobuf.DescriptorProtos;
import com.inmobi.media.fp_2;
import com.inmobi.media.gp_2;
import com.mopub.network.AdLoader;

import typesystem.TypeDescriptor;

import messages.Publisher2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.ads.listeners.CancelAdLoader;
import app.ads.listeners.MoPubLoadListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared helpers: string building, stats event names and MoPub load listener wiring.
 */
public final class StringBuilders implements ObservableOnSubscribe {

    /**
     * Shared instance, so the same object is used for every subscription.
     */
    public static final StringBuilders INSTANCE = new StringBuilders();


    @Override // il.r_2
    public void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        AdLoader.setProxyListener(new MoPubLoadListener(emitter));
        final CancelAdLoader cancelAdLoader = CancelAdLoader.instance;
        emitter.setCancellable(cancelAdLoader);
    }

    /**
     * Maps codes 1 to 4 to event names; for any other value, throw null raises a
     * NullPointerException instead of returning.
     */
    public static String getEventName(int i) {
        if (i == 1) {
            return "ad_loaded";
        }
        if (i == 2) {
            return "missing_adapter";
        }
        if (i == 3) {
            return "timeout";
        }
        if (i == 4) {
            return "invalid_data";
        }
        throw null;
    }

    public static com.applovin.impl.sdk.c.b_2 createTimedEvent(TimeUnit timeUnit, long j, String str) {
        // Converts the duration to milliseconds before boxing it, so for example
        // (TimeUnit.SECONDS, 3, name) records 3000.
        return com.applovin.impl.sdk.c.b_2.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static Publisher2 mergeMessages(Publisher2 publisher, Publisher2 other) {
        // Starts from a copy of publisher and merges other into it with protobuf rules: set
        // singular fields in other overwrite, repeated fields are appended, and neither input is
        // changed.
        Publisher2.Builder builder = Publisher2.newBuilder(publisher);
        builder.mergeFrom(other);
        return builder.build();
    }

    public static Object getMessageType(int i) {
        // Indexes the descriptor's message type list, so an index outside it throws
        // IndexOutOfBoundsException.
        return DescriptorProtos.getDescriptor().getMessageTypes().get(i);
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Returns the whole builder contents, not only the added part: with sb "x", a "ab", c ',' and
     * d ' ' the result is "xab, ", and sb keeps that text.
     */
    public static String appendChars(StringBuilder sb, String a, char c, char d) {
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Appends the int in decimal after the two strings, so sb "" with "id", "=" and 7 returns
     * "id=7"; the builder stays changed for the caller.
     */
    public static String appendIntSegment(StringBuilder sb, String a, String b, int i) {
        sb.append(a);
        sb.append(b);
        sb.append(i);
        return sb.toString();
    }

    public static String appendStringSegments(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderFromString(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithValue(String a, TypeDescriptor descriptor, String str2) {
        return new StringBuilder().append(a).append(descriptor).append(str2);
    }

    /**
     * Appends i to sb, copies all of sb into sb2, and returns a new builder holding only str; both
     * passed builders are changed.
     */
    public static StringBuilder appendAndCopy(StringBuilder sb, int i, StringBuilder sb2, String str) {
        sb.append(i);
        sb2.append(sb.toString());
        return new StringBuilder().append(str);
    }

    public static void logWarning(int i, String str, int number, String str2) {
        // The int given to the StringBuilder constructor is only an initial capacity, so it never
        // shows in the text: (32, "count=", 5, "Tag") logs "count=5" under tag "Tag".
        Log.w(str2, new StringBuilder(i).append(str).append(number).toString());
    }

    public static void putFourEntries(int value1, HashMap hashMap, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        // Ints are autoboxed to Integer; when keys repeat, the later put wins, so key4's value
        // replaces key1's if the two are equal.
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }

    public static void checkNotNull(Object obj) {
        // Returns normally only for null and throws ClassCastException for any non-null argument.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The void appenders change sb in place and return nothing, so the caller reads the text from
     * its own builder.
     */
    public static void appendLongSegment(StringBuilder sb, String a, long j, String c) {
        sb.append(a);
        sb.append(j);
        sb.append(c);
    }

    public static void appendMixedSegments(StringBuilder sb, String a, String b, int i, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(i);
        sb.append(d);
    }

    public static void appendStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static void reportJsonError(JSONException jSONException, fp_2 callback) {
        // Wraps the JSON exception in a new gp_2 and hands it to the callback's a method.
        callback.a(new gp_2(jSONException));
    }

    public static void putFourEntriesAlt(int value1, HashMap hashMap, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        hashMap.put(key3, value3);
        hashMap.put(key4, value4);
    }

    /**
     * 1 gives "PORTRAIT", 2 "LANDSCAPE", 3 "UNKNOWN", and any other value gives the four-character
     * string "null", never a null reference.
     */
    public static String getOrientationName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return "null";
                }
                return "UNKNOWN";
            }
            return "LANDSCAPE";
        }
        return "PORTRAIT";
    }
}
