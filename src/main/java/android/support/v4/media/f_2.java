/*
 * Serves as a component factory and a mapper, and also holds unrelated static helpers for string
 * building, logging, parcel reading and protobuf writing. create builds a SetFactory from every
 * registered Dependency plus one shared Provider2. apply passes a Track to Mp4Extractor.a. The
 * static helpers keep no state and do not call each other.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.Log;

import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.ironsource.mediationsdk.logger.IronLog;
import com.smaato.sdk.video.vast.parser.ParseError;

import core.ComponentFactory;
import components.ComponentRegistry;
import components.CreationContext;
import components.Mapper;
import dependencies.Dependency;
import dependencies.Provider2;
import dependencies.SetFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class f_2 implements ComponentFactory, Mapper {
    /**
     * b and c are separate instances of a class with no fields, so both behave the same.
     */
    public static final f_2 b = new f_2();
    public static final f_2 c = new f_2();

    @Override
    public Object create(CreationContext componentRegistry) {
        ComponentRegistry componentRegistry2 = (ComponentRegistry) componentRegistry;
        // The set goes to SetFactory unchanged.
        Set<?> set = componentRegistry2.setOf(Dependency.class);
        // Lazily creates the shared instance with double-checked locking.
        Provider2 provider2 = Provider2.instance;
        if (provider2 == null) {
            synchronized (Provider2.class) {
                // Reading the field again inside the lock catches a Provider2 that another thread
                // stored after the first check, so only one instance is ever published.
                provider2 = Provider2.instance;
                if (provider2 == null) {
                    provider2 = new Provider2(0, null);
                    Provider2.instance = provider2;
                }
            }
        }
        return new SetFactory(set, provider2);
    }

    /**
     * Writes the raw list element at index as field fieldNumber, then returns size + extraSize (10
     * and 3 give 13), which does not count the bytes just written.
     */
    public static int a(LazyStringList lazyStringList, int index, CodedOutputStream codedOutputStream, int fieldNumber, int size, int extraSize) throws IOException {
        GeneratedMessageV3.writeString(codedOutputStream, fieldNumber, lazyStringList.getRaw(index));
        return size + extraSize;
    }

    /**
     * The parcel is recycled after the binder is read, so callers must not touch it after this
     * call.
     */
    public static IObjectWrapper b(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * For example, ("id", 42) gives "id42".
     */
    public static String c(String key, long sessionId) {
        return key + sessionId;
    }

    public static String e(String a, String b, String c) {
        return a + b + c;
    }

    public static String f(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder g(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Appends size and separator to builder and copies its whole text into eventBuffer. It then
     * returns a new builder that starts with event, while builder keeps its content.
     */
    public static StringBuilder h(StringBuilder builder, int size, String separator, StringBuffer eventBuffer, String event) {
        builder.append(size);
        builder.append(separator);
        eventBuffer.append(builder.toString());
        return new StringBuilder().append(event);
    }

    public static HashMap i(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static void j(SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public static void k(String message, Exception cause, String field, List list) {
        // Wrapping message and cause in one Exception lets the ParseError carry both.
        list.add(ParseError.buildFrom(field, new Exception(message, cause)));
    }

    public static void l(String message, String suffix, String tag) {
        Log.w(tag, message + suffix);
    }

    /**
     * For example, (5, ":", 7, "x") appends "5:7x".
     */
    public static void m(StringBuilder builder, int size, String separator, int id, String event) {
        builder.append(size);
        builder.append(separator);
        builder.append(id);
        builder.append(event);
    }

    public static void n(StringBuilder builder, String event, IronLog log) {
        // The verbose log gets everything in builder, not only event.
        builder.append(event);
        log.verbose(builder.toString());
    }

    // Only value 1 is supported; any other value throws a NullPointerException.
    public static String o(int currentAbGroup) {
        if (currentAbGroup == 1) {
            return "ab_group";
        }
        throw null;
    }

    @Override
    public Object apply(Object state) {
        // state must be a Track, or the cast throws ClassCastException.
        return Mp4Extractor.a((Track) state);
    }
}
