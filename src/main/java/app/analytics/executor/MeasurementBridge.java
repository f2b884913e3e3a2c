/*
 * Implements the zzib interface by forwarding each call to a wrapped zzee, passing arguments and
 * return values through unchanged. The method names on the two sides do not match one-to-one. Each
 * override's body is therefore the only mapping between the interfaces, and changing either side
 * means checking the target named in that body.
 */
package app.analytics.executor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgv;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzib;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzib {

    /**
     * Every override reads this single delegate, and the class keeps no state of its own.
     */
    public final zzee delegate;

    public MeasurementBridge(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzp(String s) {
        delegate.zzu(s);
    }

    @Override
    public final void zzq(String s, @Nullable String s1, @Nullable Bundle bundle) {
        delegate.zzv(s, s1, bundle);
    }

    @Override
    public final void zzr(String s) {
        delegate.zzw(s);
    }

    @Override
    public final void zzs(String s, String s1, Bundle bundle) {
        delegate.zzy(s, s1, bundle);
    }

    @Override
    public final void zzt(String s, String s1, Bundle bundle, long j) {
        delegate.zzz(s, s1, bundle, j);
    }

    @Override
    public final void zzu(zzgw zzgw) {
        delegate.zzB(zzgw);
    }

    @Override
    public final void zzv(Bundle bundle) {
        delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzgv zzgv) {
        delegate.zzJ(zzgv);
    }

    @Override
    public final void zzx(zzgw zzgw) {
        delegate.zzO(zzgw);
    }

    /**
     * From here on, results come straight from the delegate, including nulls where the override is
     * marked Nullable.
     */
    @Override
    public final int zza(String string) {
        return delegate.zza(string);
    }

    @Override
    public final long zzb() {
        return delegate.zzb();
    }

    @Nullable
    @Override
    public final Object zzg(int i) {
        return delegate.zzh(i);
    }

    @Nullable
    @Override
    public final String zzh() {
        return delegate.zzl();
    }

    @Nullable
    @Override
    public final String zzi() {
        return delegate.zzm();
    }

    @Nullable
    @Override
    public final String zzj() {
        return delegate.zzn();
    }

    @Nullable
    @Override
    public final String zzk() {
        return delegate.zzo();
    }

    /**
     * The list here, and the map below, are returned exactly as received from the delegate.
     */
    @Override
    public final List<Bundle> zzm(@Nullable String s, @Nullable String s1) {
        return delegate.zzp(s, s1);
    }

    @Override
    public final Map<String, Object> zzo(@Nullable String name, @Nullable String data, boolean includeParams) {
        return delegate.zzq(name, data, includeParams);
    }
}
