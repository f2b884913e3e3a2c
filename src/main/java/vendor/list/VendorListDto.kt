/*
 * Gson-mapped model of the vendor list JSON. Every property is nullable with a null default, so a
 * missing key leaves null, and VendorListConverter decides which of them are required.
 * @SerializedName maps JSON keys to property names where they differ, such as legIntPurposes to
 * legitimateInterestPurposeIds. Top-level collections are maps from string keys to entries that
 * carry their own integer id.
 */
package vendor.list

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * lastUpdatedDate is a Date produced by Gson's date handling, whereas vendor deletedDate stays a
 * String that the converter parses itself. VendorListConverter does not read the specification
 * version, the policy version, lastUpdatedDate or specialFeatures.
 */
data class VendorListDto(
    @SerializedName("gvlSpecificationVersion")
    val vendorListSpecificationVersion: Int? = null,
    @SerializedName("vendorListVersion")
    val vendorListVersion: Int? = null,
    @SerializedName("tcfPolicyVersion")
    val tcfPolicyVersion: Int? = null,
    @SerializedName("lastUpdated")
    val lastUpdatedDate: Date? = null,
    @SerializedName("purposes")
    val purposes: Map<String, PurposeDto>? = null,
    @SerializedName("specialPurposes")
    val specialPurposes: Map<String, PurposeDto>? = null,
    @SerializedName("features")
    val features: Map<String, PurposeDto>? = null,
    @SerializedName("specialFeatures")
    val specialFeatures: Map<String, PurposeDto>? = null,
    @SerializedName("stacks")
    val stacks: Map<String, StackDto>? = null,
    @SerializedName("vendors")
    val vendors: Map<String, VendorDto>? = null,
) {

    /**
     * Used for purposes, special purposes, features and special features alike. When the converter
     * finds a null isConsentable or hasRightToObject, it treats the flag as true.
     */
    data class PurposeDto(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("descriptionLegal")
        val descriptionLegal: String? = null,
        @SerializedName("consentable")
        val isConsentable: Boolean? = null,
        @SerializedName("rightToObject")
        val hasRightToObject: Boolean? = null,
    )

    /**
     * VendorListConverter resolves purposeIds against the converted purposes and does not read
     * specialFeatureIds.
     */
    data class StackDto(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("purposes")
        val purposeIds: List<Int>? = null,
        @SerializedName("specialFeatures")
        val specialFeatureIds: List<Int>? = null,
    )

    /**
     * VendorListConverter rejects a vendor whose purposeIds and legitimateInterestPurposeIds
     * overlap. It does not read flexiblePurposeIds, specialFeatureIds or overflow. deletedDate
     * must match yyyy-MM-dd'T'HH:mm:ss'Z' or the vendor is dropped.
     */
    data class VendorDto(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("purposes")
        val purposeIds: List<Int>? = null,
        @SerializedName("legIntPurposes")
        val legitimateInterestPurposeIds: List<Int>? = null,
        @SerializedName("flexiblePurposes")
        val flexiblePurposeIds: List<Int>? = null,
        @SerializedName("specialPurposes")
        val specialPurposeIds: List<Int>? = null,
        @SerializedName("features")
        val featureIds: List<Int>? = null,
        @SerializedName("specialFeatures")
        val specialFeatureIds: List<Int>? = null,
        @SerializedName("policyUrl")
        val policyUrl: String? = null,
        @SerializedName("deletedDate")
        val deletedDate: String? = null,
        @SerializedName("overflow")
        val overflow: OverflowDto? = null,
    ){
        // VendorListConverter does not read httpGetLimit.
        data class OverflowDto(
            @SerializedName("httpGetLimit")
            val httpGetLimit: Int? = null,
        )
    }
}
