package entities;

/**
 * Base type of the vendor list entities that model.base.BaseSerializable binds to.
 */
public interface VendorListBase {
}
