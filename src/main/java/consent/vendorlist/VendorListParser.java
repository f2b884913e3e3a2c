/*
 * A Function turns vendor-list JSON into objects using the repository's gson and mapper, with the
 * id choosing the shape. Id 0 maps a JSON string to a VendorListDto. Any other id maps a
 * (language, json) pair to a (json, converted result) pair, which keeps the raw text next to the
 * ResponseWrapper.
 */
package consent.vendorlist;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import kotlin.Pair;
import vendor.list.VendorListConverter;
import vendor.list.VendorListDto;

public final class VendorListParser implements Function {
    public final int $r8$classId;
    public final VendorListRepository this$0;

    public VendorListParser(VendorListRepository vendorListRepository, int i) {
        this.$r8$classId = i;
        this.this$0 = vendorListRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ResponseWrapper responseWrapper;
        String str;
        switch (this.$r8$classId) {
            case 0:
                VendorListRepository vendorListRepository = this.this$0;
                // If gson yields null, checkNotNullExpressionValue below throws, so this branch
                // never returns null.
                Object fromJson = vendorListRepository.gson.fromJson((String) obj, VendorListDto.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(json, VendorListDto::class.java)");
                return (VendorListDto) fromJson;
            default:
                VendorListRepository vendorListRepository2 = this.this$0;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(vendorListRepository2, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$dstr$language$json");
                String language = (String) pair.getFirst();
                String json = (String) pair.getSecond();
                VendorListConverter vendorListConverter = vendorListRepository2.mapper;
                Object fromJson2 = vendorListRepository2.gson.fromJson(json, VendorListDto.class);
                Intrinsics.checkNotNullExpressionValue(fromJson2, "gson.fromJson(json, VendorListDto::class.java)");
                // The converter receives the pair's language together with the freshly parsed DTO.
                responseWrapper = vendorListConverter.convert(language, (VendorListDto) fromJson2);
                str = json;
                // The order flips: json was second in the input and is first in the output, with
                // the wrapper second.
                return new Pair<>(str, responseWrapper);
        }
    }
}
