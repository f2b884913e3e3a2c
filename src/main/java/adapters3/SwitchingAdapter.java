/*
 * Groups many unrelated single-method callbacks into one class, so that a shared instance can
 * stand in for any of them. The integer variant, fixed at construction, is each instance's only
 * state and picks the branch that a multi-behaviour method takes. The 23 static instances cover
 * variants 0 to 22. The parse, accept and HLS createExtractor methods ignore the variant, and the
 * switching methods send unlisted values to their default branch. parse turns one JSON object into
 * a Notification and fails when required properties are absent.
 */
package adapters3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.util.JsonReader;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.iahb.SmaatoIahbComponent;
import com.smaato.sdk.log.Logger;
import com.smaato.sdk.nativead.SmaatoNativeAdComponent;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.verizon.ads.ConfigurationProvider;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.verizonsspconfigprovider.VerizonSSPConfigProviderPlugin;
import com.yandex.mobile.ads.impl.ak;
import com.yandex.mobile.ads.impl.ba_2;
import com.yandex.mobile.ads.impl.dk_2;
import com.yandex.mobile.ads.impl.fl_2;
import com.yandex.mobile.ads.impl.p60;
import com.yandex.mobile.ads.impl.r4_2;
import com.yandex.mobile.ads.impl.vy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

import report.FrameList;
import report.Notification;

public final class SwitchingAdapter implements io.reactivex.functions.Predicate,
		com.google.android.exoplayer2.util.Consumer,
		com.google.android.exoplayer2.extractor.ExtractorsFactory,
		com.google.android.exoplayer2.source.hls.HlsExtractorFactory,
		versions.VersionComponent.Extractor,
		jsontransform.FrameAdapters.Parser,
		com.smaato.sdk.inject.Provider,
		com.smaato.sdk.flow.Function1,
		com.smaato.sdk.flow.Action1,
		com.smaato.sdk.util.Predicate,
		com.smaato.sdk.video.fi.CheckedFunction,
		ConfigurationProvider.UpdateListener,
		dk_2,
		ba_2.b_2 {

	/**
	 * These shared instances carry one variant each, from 0 through 22; callers pick an instance
	 * by the branch they need, because behaviour depends only on this value.
	 */
	public static final SwitchingAdapter variantZero = new SwitchingAdapter(0);
	public static final SwitchingAdapter variantOne = new SwitchingAdapter(1);
	public static final SwitchingAdapter variantTwo = new SwitchingAdapter(2);

	public static final SwitchingAdapter variantThree = new SwitchingAdapter(3);
	public static final SwitchingAdapter variantFour = new SwitchingAdapter(4);
	public static final SwitchingAdapter variantFive = new SwitchingAdapter(5);
	public static final SwitchingAdapter variantSix = new SwitchingAdapter(6);
	public static final SwitchingAdapter variantSeven = new SwitchingAdapter(7);
	public static final SwitchingAdapter variantEight = new SwitchingAdapter(8);
	public static final SwitchingAdapter variantNine = new SwitchingAdapter(9);

	public static final SwitchingAdapter variantTen = new SwitchingAdapter(10);
	public static final SwitchingAdapter variantEleven = new SwitchingAdapter(11);
	public static final SwitchingAdapter variantTwelve = new SwitchingAdapter(12);
	public static final SwitchingAdapter variantThirteen = new SwitchingAdapter(13);
	public static final SwitchingAdapter variantFourteen = new SwitchingAdapter(14);
	public static final SwitchingAdapter variantFifteen = new SwitchingAdapter(15);
	public static final SwitchingAdapter variantSixteen = new SwitchingAdapter(16);
	public static final SwitchingAdapter variantSeventeen = new SwitchingAdapter(17);
	public static final SwitchingAdapter variantEighteen = new SwitchingAdapter(18);
	public static final SwitchingAdapter variantNineteen = new SwitchingAdapter(19);
	public static final SwitchingAdapter variantTwenty = new SwitchingAdapter(20);
	public static final SwitchingAdapter variantTwentyOne = new SwitchingAdapter(21);
	public static final SwitchingAdapter variantTwentyTwo = new SwitchingAdapter(22);

	/**
	 * This is read only by the switching methods (createExtractors(), apply, test, a() and get);
	 * since it is final, an instance's branch never changes.
	 */
	public final int variant;

	/**
	 * Converts a {@link JsonReader} to an object of type {@link Notification}.
	 */
	@Override

	public Object parse(JsonReader reader) throws IOException {
		encoding.ReportEncoder frameCodec = jsontransform.FrameAdapters.REPORT_ENCODER;
		// Properties may arrive in any order, and unknown names are skipped at the default case,
		// so extra fields do not make parsing fail.
		reader.beginObject();
		String name = null;
		// Boxed so that null can mean the property was never seen, which is different from an
		// importance of 0.
		Integer importance = null;
		FrameList<Object> frames = null;
		while (reader.hasNext()) {
			final String property = reader.nextName();
			switch (property) {
				case "name":
					name = reader.nextString();
					Objects.requireNonNull(name, "Null name");
					break;
				case "importance":
					importance = reader.nextInt();
					break;
				case "frames":
					// Each element goes through parseFrame, which must consume exactly one value
					// to keep the hasNext loop aligned; an empty array still gives a FrameList and
					// counts as present.
					final List<Object> framesElements = new ArrayList<>();
					reader.beginArray();
					while (reader.hasNext()) {
						framesElements.add(jsontransform.FrameAdapters.parseFrame(reader));
					}
					reader.endArray();
					frames = new FrameList<>(framesElements);
					break;
				default:
					reader.skipValue();
					break;
			}
		}
		reader.endObject();

		// All absent required names are collected so that one exception reports them together; for
		// example, an object with only "importance" yields "Missing required properties: name
		// frames".
		String missing = "";
		if (name == null) {
			missing += " name";
		}
		if (importance == null) {
			missing += " importance";
		}
		if (frames == null) {
			missing += " frames";
		}
		if (!missing.isEmpty()) {
			throw new IllegalStateException("Missing required properties:" + missing);
		}
		return new Notification(name, importance,frames, null);
	}


	public SwitchingAdapter(int variant) {
		this.variant = variant;
	}

	/**
	 * The argument must be a DrmSessionEventListener.EventDispatcher, or the cast throws
	 * ClassCastException; it tells that dispatcher that DRM keys were removed.
	 */
	@Override
	public void accept(Object eventDispatcher) {
		((DrmSessionEventListener.EventDispatcher) eventDispatcher).drmKeysRemoved();
	}

	/**
	 * Variant 2 returns FlvExtractor's array, and every other variant returns Ac4Extractor's.
	 */
	@Override
	public Extractor[] createExtractors() {
		switch (this.variant) {
			case 2:
				return FlvExtractor.a();
			default:
				return Ac4Extractor.a();
		}
	}

	/**
	 * Both labels reach the same call, so the variant has no effect here; this instance is passed
	 * along as the factory together with the URI and headers.
	 */
	@Override
	public Extractor[] createExtractors(Uri url, Map<String, List<String>> responseHeaders) {
		switch (this.variant) {
			default:
			case 2:
				return com.google.android.exoplayer2.extractor.b_2.a(this, url, responseHeaders);
		}
	}

	/**
	 * Forwards all six arguments unchanged and ignores the variant.
	 */
	@Override
	public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List<Format> muxedCaptionFormats,
			TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders, ExtractorInput sniffingExtractorInput) {
		return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput);
	}

	/**
	 * The variant picks both the operation and the input type it casts to: 10 wraps a Runnable as
	 * a Flow, 14 takes a Throwable, and every other variant takes a String for
	 * RegistryXmlParser.c. An input of another type throws ClassCastException.
	 */
	@Override
	public Object apply(Object o) {
		switch (this.variant) {
			case 10:
				return Flow.fromRunnable((Runnable) o);
			case 14:
				return com.smaato.sdk.richmedia.ad.c_2.f((Throwable) o);
			default:
				return RegistryXmlParser.c((String) o);
		}
	}

	/**
	 * Returns the app's minSdkVersion as decimal text, for example "21"; because
	 * ApplicationInfo.minSdkVersion exists only from API 24, older devices or a null
	 * ApplicationInfo get an empty string.
	 */
	@Override
	public String extract(Object o) {
		ApplicationInfo applicationInfo = ((Context) o).getApplicationInfo();
		return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion)
				: "";
	}

	/**
	 * Only the message text is passed to the logger, not the Throwable, so the stack trace is not
	 * included.
	 */
	@Override
	public void invoke(Object o) {
		Logger.e(((Throwable) o).getMessage());
	}

	/**
	 * A non-null error means the update failed and is logged at error level with its description;
	 * a null error is logged as success.
	 */
	@Override
	public void onComplete(ConfigurationProvider configurationProvider, ErrorInfo error) {
		if (error != null) {
			VerizonSSPConfigProviderPlugin.k.e("An error occurred updating handshake: " + error.getDescription());
		} else {
			VerizonSSPConfigProviderPlugin.k.d("Handshake update completed successfully.");
		}
	}

	/**
	 * Variant 0 expects a Pair whose second element is a Number and accepts only the value 202, so
	 * Pair(x, 202) gives true and Pair(x, 200) gives false. Every other variant casts to AdMarkup
	 * and defers to UbCache.b.
	 */
	@Override
	public boolean test(Object o) {
		switch (this.variant) {
			default:
				return UbCache.b((AdMarkup) o);
			case 0:
				Pair pair = (Pair) o;

				return ((Number) pair.getSecond()).intValue() == 202;
		}
	}

	/**
	 * Ignores the variant and calls b() on the argument.
	 */
	@Override
	public void a(p60.a_2 a_2Var) {
		a_2Var.b();
	}

	/**
	 * Variants 19 and 21 each have their own source, and all other variants fall back to vy.f().
	 */
	@Override
	public ak[] a() {
		switch (this.variant) {
			case 19:
				return fl_2.c();
			case 21:
				return r4_2.b();
			default:
				return vy.f();
		}
	}

	/**
	 * Variants 7, 8, 9, 12 and 13 each supply a different object; every other variant, including
	 * those meant for other interfaces, returns SdkSchedulers.b().
	 */
	@Override
	public Object get() {
		switch (this.variant) {
			case 7:
				return SmaatoSdkBase.e();
			case 8:
				return SmaatoSdkBase.f();
			case 9:
				return SmaatoSdkBase.Builder.a();
			case 12:
				return SmaatoIahbComponent.Builder.a();
			case 13:
				return SmaatoNativeAdComponent.c();
			default:
				return SdkSchedulers.b();
		}
	}
}
