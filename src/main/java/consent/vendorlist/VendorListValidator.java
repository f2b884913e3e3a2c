/*
 * Two checks for the vendor-list refresh flow, chosen by id. Id 0 turns a Unit trigger into the
 * result of the repository's refreshGuard.tryAcquire(). Any other id passes a ResponseWrapper
 * through unless its version is older than the one the consent object reports.
 */
package consent.vendorlist;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class VendorListValidator implements Function {
    public final int $r8$classId;
    public final VendorListRepository this$0;

    public VendorListValidator(VendorListRepository vendorListRepository, int i) {
        this.$r8$classId = i;
        this.this$0 = vendorListRepository;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        int loadedVersion;
        switch (this.$r8$classId) {
            case 0:
                VendorListRepository vendorListRepository = this.this$0;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(vendorListRepository, "this$0");
                Intrinsics.checkNotNullParameter(unit, "it");
                return vendorListRepository.refreshGuard.tryAcquire();
            default:
                VendorListRepository vendorListRepository2 = this.this$0;
                ResponseWrapper data = (ResponseWrapper) obj;
                Intrinsics.checkNotNullParameter(vendorListRepository2, "this$0");
                Intrinsics.checkNotNullParameter(data, "data");
                int vendorListVersion = vendorListRepository2.consent.getVendorListVersion();
                loadedVersion = data.version;
                // Equal versions pass. With a consent version of 40, a loaded version of 39
                // throws, while 40 or 41 is returned unchanged. Inside an RxJava stream the
                // exception becomes an error signal.
                if (loadedVersion < vendorListVersion) {
                    throw new Exception("[VendorList] couldn't load vendor list, loaded version < server");
                }
                return data;
        }
    }
}
