/*
 * Holds the logger, data collector and configuration provider that the error handler reads. It
 * also builds the common parameter list for a report from the error-reporting param.
 */
package app.errorreporting;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.ub.config.ConfigurationProvider;
import com.smaato.sdk.ub.errorreporter.Param;

import java.util.List;

public final class ReportParamsFactory {

    @NonNull public final Logger                logger;
    @NonNull public final DataCollector         collector;
    @NonNull public final ConfigurationProvider configurationProvider;

    public ReportParamsFactory(@NonNull Logger logger,
                               @NonNull DataCollector collector,
                               @NonNull ConfigurationProvider configurationProvider) {
        // A null dependency fails at construction instead of when a report is built.
        this.logger = Objects.requireNonNull(logger);
        this.collector = Objects.requireNonNull(collector);
        this.configurationProvider = Objects.requireNonNull(configurationProvider);
    }

    @NonNull
    public List<Param> params(@NonNull UbErrorReporting.Param param) {
        // Eight parameters in fixed order: publisher, request timestamp, SDK version, connection
        // type built from the collector, ad space, session, creative id and ad format; only
        // SdkVersion takes no input.
        return Lists.of(
                new Param.PublisherId(param.publisherId()),
                new Param.Timestamp(param.requestTimestamp()),
                new Param.SdkVersion(),
                new Param.ConnectionType(collector),
                new Param.AdSpaceId(param.adSpaceId()),
                new Param.SessionId(param.sessionId()),
                new Param.Sci(param.creativeId()),
                new Param.FormatOfAd(param.adFormat()));
    }
}
