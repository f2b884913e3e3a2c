/*
 * Turns an ad loader error into an error report and hands it to the reporter. report first maps
 * the loader error to one of four report error types and returns without reporting for any other
 * error. It then reads the publisher's creative sampling rate through the params factory's
 * configuration provider. Finally it builds a report from the factory's common parameters plus an
 * error-type name and that rate.
 */
package app.errorreporting;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.UbErrorReporting;
import com.smaato.sdk.core.ad.AdLoader;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.ub.errorreporter.ErrorReporter;
import com.smaato.sdk.ub.errorreporter.Report;

public final class ErrorReportingHandler implements UbErrorReporting {

    @NonNull public final ErrorReporter    reporter;
    @NonNull public final ReportParamsFactory params;

    /**
     * Both collaborators are required; requireNonNull makes a null fail here rather than on the
     * first report.
     */
    public ErrorReportingHandler(@NonNull ErrorReporter reporter,
                                 @NonNull ReportParamsFactory params) {
        this.reporter = Objects.requireNonNull(reporter);
        this.params = Objects.requireNonNull(params);
    }

    @Override
    public void report(@NonNull AdLoader.Error error, @NonNull UbErrorReporting.Param param) {
        com.smaato.sdk.ub.ad.Error errorType;
        switch (error) {
            case NO_AD:
            case NO_MANDATORY_CACHE:
                errorType = com.smaato.sdk.ub.ad.Error.AD_FAILED_CACHE_ACCESS;
                break;
            case PRESENTER_BUILDER_GENERIC:
            case INVALID_RESPONSE:
            case API:
                errorType = com.smaato.sdk.ub.ad.Error.AD_DAMAGED_CREATIVE;
                break;
            case BAD_REQUEST:
            case CONFIGURATION_ERROR:
                errorType = com.smaato.sdk.ub.ad.Error.AD_WRONG_TYPE;
                break;
            // For example, TTL_EXPIRED maps to AD_EXPIRED_CACHE and is later reported under the
            // name HB_AD_EXPIRED_CACHE.
            case TTL_EXPIRED:
            case CREATIVE_RESOURCE_EXPIRED:
                errorType = com.smaato.sdk.ub.ad.Error.AD_EXPIRED_CACHE;
                break;
            // Any loader error not named in the cases above ends here, and no report is sent.
            default:
                return;
        }
        // EMPTY is replaced in each of the four mapped cases; it stays only when the second switch
        // reaches its default, and it is still passed to the reporter then.
        Report report = Report.EMPTY;
        // The rate is looked up per publisher on every call, so a configuration change applies to
        // the next report; the same value is both a parameter and the report's own rate.
        int sampleRate = params.configurationProvider.getConfiguration(param.publisherId()).getErrorLoggingRate().getCreative();
        switch (errorType) {
            case AD_DAMAGED_CREATIVE:
                // The report receives two parameter lists, the factory's common ones first, then
                // the error type and sample rate.
                report = new Report(
                        Lists.of(
                                params.params(param),
                                Lists.of(
                                        new com.smaato.sdk.ub.errorreporter.Param.ErrorType("HB_AD_DAMAGED_CREATIVE"),
                                        new com.smaato.sdk.ub.errorreporter.Param.SampleRate(sampleRate))),
                        sampleRate);
                break;
            case AD_WRONG_TYPE:
                report = new Report(
                        Lists.of(
                                params.params(param),
                                Lists.of(
                                        new com.smaato.sdk.ub.errorreporter.Param.ErrorType("HB_AD_WRONG_TYPE"),
                                        new com.smaato.sdk.ub.errorreporter.Param.SampleRate(sampleRate))),
                        sampleRate);
                break;
            case AD_EXPIRED_CACHE:
                report = new Report(
                        Lists.of(
                                params.params(param),
                                Lists.of(
                                        new com.smaato.sdk.ub.errorreporter.Param.ErrorType("HB_AD_EXPIRED_CACHE"),
                                        new com.smaato.sdk.ub.errorreporter.Param.SampleRate(sampleRate))),
                        sampleRate);
                break;
            case AD_FAILED_CACHE_ACCESS:
                report = new Report(
                        Lists.of(
                                params.params(param),
                                Lists.of(
                                        new com.smaato.sdk.ub.errorreporter.Param.ErrorType("HB_AD_FAILED_CACHE_ACCESS"),
                                        new com.smaato.sdk.ub.errorreporter.Param.SampleRate(sampleRate))),
                        sampleRate);
                break;
            default:
                params.logger.error(
                        LogDomain.UNIFIED_BIDDING,
                        String.format("Cannot create error report: unexpected %s: %s", "Error", errorType));
        }
        // Reached for every mapped error type; only the early return above skips the reporter.
        reporter.report(report);
    }
}
