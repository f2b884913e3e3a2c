/*
 * Packs twenty small RxJava mapping functions into one class. Each shared instance fixes an
 * integer kind, and apply switches on it to cast and map the input. The mappings extract session
 * ids, test for ad activities, turn purchases into tokens and filter unacknowledged ones, and
 * collapse values or errors into Unit, Ignored or an empty string. They also read consent data and
 * redirect targets from HTTP responses and pick a placement from ad info. Each branch casts
 * without checking the type, so a wrong input throws ClassCastException.
 */
package app.mapping;

import android.app.Activity;

import ads.session.AdActivities;

import adinfo.AdInfo;

import billing.PurchaseToken;

import com.android.billingclient.api.Purchase;

import ads.config2.ConfigModule;

import consent.ccpa.UsPrivacyStatus;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.functions.Function;

import gdpr.Region;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import placement.AdPlacements;

import billing.purchase.PurchaseInfo;

import result.Ignored;

import kotlin.jvm.internal.Intrinsics;

import session.Session;

import kotlin.io.CloseableKt;

public final class MappingFunction implements Function {
  public static final MappingFunction eleventhMapper = new MappingFunction( 10);
  public static final MappingFunction eighteenthMapper = new MappingFunction( 17);
  public static final MappingFunction eighthMapper = new MappingFunction( 7);
  public static final MappingFunction fifteenthMapper = new MappingFunction( 14);
  public static final MappingFunction fifthMapper = new MappingFunction( 4);
  public static final MappingFunction firstMapper = new MappingFunction( 0);
  public static final MappingFunction fourteenthMapper = new MappingFunction( 13);
  public static final MappingFunction fourthMapper = new MappingFunction( 3);
  public static final MappingFunction listPassthrough = new MappingFunction( 6);
  public static final MappingFunction ninthMapper = new MappingFunction( 8);
  public static final MappingFunction nineteenthMapper = new MappingFunction( 18);
  public static final MappingFunction secondMapper = new MappingFunction( 1);
  public static final MappingFunction seventeenthMapper = new MappingFunction( 16);
  public static final MappingFunction sixteenthMapper = new MappingFunction( 15);
  public static final MappingFunction sixthMapper = new MappingFunction( 5);
  public static final MappingFunction tenthMapper = new MappingFunction( 9);
  public static final MappingFunction thirdMapper = new MappingFunction( 2);
  public static final MappingFunction thirteenthMapper = new MappingFunction( 12);
  public static final MappingFunction twelfthMapper = new MappingFunction( 11);
  public static final MappingFunction twentiethMapper = new MappingFunction( 19);
  /**
   * Selects the branch in apply; the constants use 0 through 19, and any value above 18 goes to
   * the default branch.
   */
  public final int kind;

  public MappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object apply(Object it) throws IOException {
    switch (kind) {
      case 0:
        Intrinsics.checkNotNullParameter(
            ((Session) it),
            "it"
        );
        return ((Session) it).getId();
      case 1:
        Intrinsics.checkNotNullParameter(
            ((Session) it),
            "it"
        );
        return ((Session) it).getId();
      // The pair's first element is ignored; only the second, cast to Activity, is tested.
      case 2: {
        Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$activity");
        return AdActivities.isAdActivity(
            ((Activity) pair.getSecond())
        );
      }
      case 3:
        Intrinsics.checkNotNullParameter(
            ((Session) it),
            "it"
        );
        return ((Session) it).getId();
      case 4:
        Intrinsics.checkNotNullParameter(
            ((Session) it),
            "session"
        );
        return ((Session) it).getId();
      case 5:
        // Discards the value and emits Unit; kinds 10, 14, 15 and 16 do the same for their input
        // types.
        Intrinsics.checkNotNullParameter(
            ((Long) it),
            "it"
        );
        return Unit.INSTANCE;
      case 6:
        Intrinsics.checkNotNullParameter(
            ((List) it),
            "list"
        );
        // Returns the same list object after the null check, without copying it.
        return ((List) it);
      case 7:
        Intrinsics.checkNotNullParameter(
            ((Purchase) it),
            "it"
        );
        return new PurchaseToken(
            ((Purchase) it).getPurchaseToken()
        );
      case 8: {
        Intrinsics.checkNotNullParameter(
            ((Set) it),
            "set"
        );
        // Keeps only purchases whose acknowledged flag is false; an empty set gives an empty list.
        ArrayList list = new ArrayList<>();
        for (Object item : (Iterable) it) {
          if (!((PurchaseInfo) item).acknowledged) {
            list.add(item);
          }
        }
        return list;
      }
      case 9: {
        Throwable error = (Throwable) it;
        Intrinsics.checkNotNullParameter(
            error,
            "it"
        );
        ConfigModule logger = ConfigModule.INSTANCE;
        // the message is built but not logged
        Intrinsics.stringPlus(
            "Error config processing: ",
            error.getMessage()
        );
        Objects.requireNonNull(logger);
        // The error is swallowed: the branch returns an empty string instead of rethrowing.
        return "";
      }
      case 10:
        Intrinsics.checkNotNullParameter(
            ((Boolean) it),
            "it"
        );
        return Unit.INSTANCE;
      case 11: {
        Pair pair = (Pair) it;
        Intrinsics.checkNotNullParameter(pair, "$dstr$region$isLatEnabled");
        Region region = (Region) pair.getFirst();
        Boolean isLatEnabled = (Boolean) pair.getSecond();
        // Branches on enum position: ordinals 0 and 3 pass isLatEnabled through, 1 always gives
        // true, 2 always gives false, and any other ordinal throws NoWhenBranchMatchedException.
        // For example, ordinal 3 with false yields false.
        int ordinal = region.ordinal();
        if (ordinal == 0 || ordinal == 3) {
          return isLatEnabled.booleanValue();
        }
        if (ordinal == 1) {
          return true;
        }
        if (ordinal == 2) {
          return false;
        }
        throw new NoWhenBranchMatchedException();
      }
      case 12:
        Intrinsics.checkNotNullParameter(
            ((Throwable) it),
            "it"
        );
        // Any error maps to Ignored, so the error itself is dropped.
        return Ignored.INSTANCE;
      case 13: {
        Response response = (Response) it;
        Intrinsics.checkNotNullParameter(response, "response");
        Pair row;
        try {
          String header = response.header("X-Easy-Consent-Language");
          // A missing header or body makes checkNotNull throw; the catch below closes the response
          // with that error attached and rethrows it.
          Intrinsics.checkNotNull(header);
          ResponseBody body = response.body();
          Intrinsics.checkNotNull(body);
          // The body is read fully into a string before the response is closed, since closing
          // releases the body.
          String string = body.string();
          row = new Pair<>(
              header,
              string
          );
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            CloseableKt.closeFinally(response, e);
          }
        }
        // On the success path the response is closed once the pair is built.
        CloseableKt.closeFinally(response, null);
        return row;
      }
      case 14:
        Intrinsics.checkNotNullParameter(
            ((Boolean) it),
            "it"
        );
        return Unit.INSTANCE;
      case 15:
        Intrinsics.checkNotNullParameter(
            ((Boolean) it),
            "it"
        );
        return Unit.INSTANCE;
      case 16:
        Intrinsics.checkNotNullParameter(
            ((UsPrivacyStatus) it),
            "it"
        );
        return Unit.INSTANCE;
      case 17: {
        Response response = (Response) it;
        Intrinsics.checkNotNullParameter(response, "response");
        String value = response.headers().get("Location");
        // A response with no Location header maps to an empty string rather than null.
        return value != null ? value : "";
      }
      case 18:
        // Unlike the other session branches, no explicit null check runs here; a null session
        // fails on getId.
        return ((Session) it).getId();
      default: {
        // Handles kind 19 and any other unlisted value, mapping ad info to its placement.
        AdInfo info = (AdInfo) it;
        AdPlacements.Companion companion = AdPlacements.Companion;
        Intrinsics.checkNotNullParameter(
            info,
            "info"
        );
        return info.placement;
      }
    }
  }
}
