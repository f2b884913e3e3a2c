/*
 * Loads the A/B auto-distributor config: it opens the asset sdk/ab_test.json through the
 * repository's context, reads every byte, decodes them as UTF-8 and parses them with the
 * repository's Gson into AbAutoDistributorConfig. Any exception along the way is caught, so the
 * caller gets null rather than an error.
 */
package abtest2;

import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;

import abtest.AbTestLog;
import kotlin.io.ByteStreamsKt;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

public final class AbConfigLoader implements Callable<AbAutoDistributorConfig> {
    public final AbAutoDistributorConfigRepository repository;

    public AbConfigLoader(AbAutoDistributorConfigRepository repository) {
        this.repository = repository;
    }

    // Reads the bundled A/B config; returns null when it can't be read or parsed.
    @Override // java.util.concurrent.Callable
    public final AbAutoDistributorConfig call() {
        AbAutoDistributorConfigRepository abAutoDistributorConfigRepository = this.repository;
        // Starts as null, so both the catch path and a parse that produces nothing return null.
        AbAutoDistributorConfig abAutoDistributorConfig = null;
        try {
            InputStream open = abAutoDistributorConfigRepository.getContext().getAssets().open("sdk/ab_test.json");
            // A null stream fails this check and is then handled by the catch below, the same way
            // as a read error.
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(FILE_NAME_CONFIG)");
            abAutoDistributorConfig = abAutoDistributorConfigRepository.getGson().fromJson(new String(ByteStreamsKt.readBytes(open), Charsets.UTF_8), AbAutoDistributorConfig.class);
        } catch (Exception e) {
            AbTestLog log = AbTestLog.INSTANCE;
            Intrinsics.stringPlus("[AbAutoConfigProvider] Can't read config, exception: ", e.getMessage());
            Objects.requireNonNull(log);
        }
        return abAutoDistributorConfig;
    }
}
