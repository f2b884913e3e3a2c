/*
 * Empty abstract serializable base whose type parameter must extend VendorListBase.
 */
package model.base;

import java.io.Serializable;

import entities.VendorListBase;

public abstract class BaseSerializable<T extends VendorListBase> implements Serializable {
}
