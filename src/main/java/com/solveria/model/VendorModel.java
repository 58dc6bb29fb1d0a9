/*
 * Vendor record read by Gson. Each private m-prefixed field is bound to its JSON key through
 * @SerializedName, so the Java names can change freely while the keys cannot. The accessors pass
 * values through unchanged.
 */
package com.solveria.model;

import com.google.gson.annotations.SerializedName;

public class VendorModel {

    @SerializedName("company")
    private String mCompany;
    @SerializedName("name")
    private String mName;
    @SerializedName("vendor_id")
    private String mVendorId;
    /**
     * The key is camelCase, unlike vendor_id, so it must be matched exactly as written.
     */
    @SerializedName("vendorImage")
    private String mVendorImage;

    public String getCompany() {
        return mCompany;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getVendorId() {
        return mVendorId;
    }

    public void setVendorId(String vendorId) {
        mVendorId = vendorId;
    }

    public String getVendorImage() {
        return mVendorImage;
    }

    public void setVendorImage(String vendorImage) {
        mVendorImage = vendorImage;
    }

    /**
     * Prints the Java field names, not the JSON keys, and shows an unset field as null, for
     * example mName='null'.
     */
    @Override
    public String toString() {
        return "VendorModel{" +
                "mCompany='" + mCompany + '\'' +
                ", mName='" + mName + '\'' +
                ", mVendorId='" + mVendorId + '\'' +
                ", mVendorImage='" + mVendorImage + '\'' +
                '}';
    }
}
