/*
 * Immutable holder for one bank entry that Gson fills by the JSON keys in the annotations. The
 * accountHolderName key fills accountName and id fills code. Because the fields are final, an
 * object is fixed once Gson or a constructor has built it.
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BankVO {
    @SerializedName("accountHolderName")
    private final String accountName;
    @SerializedName("accountNo")
    private final String accountNo;
    @SerializedName("id")
    private final Integer code;
    @SerializedName("bankName")
    private final String name;
    @SerializedName("phoneNo")
    private final String phoneNo;
    @SerializedName("url")
    private final String url;

    public BankVO() {
        // Mask 63 sets all six low bits, so the masked constructor ignores the nulls and yields
        // code 0 and five empty strings.
        this(null, null, null, null, null, null, 63, null);
    }

    public BankVO(Integer code, String name, String accountNo, String accountName, String url, String phoneNo) {
        this.code = code;
        this.name = name;
        this.accountNo = accountNo;
        this.accountName = accountName;
        this.url = url;
        this.phoneNo = phoneNo;
    }

    /**
     * Each set bit of mask swaps one argument for its default. Bit 1 gives code 0, and bits 2 to
     * 32 give "" for name, accountNo, accountName, url and phoneNo in that order. For example,
     * mask 3 defaults code and name and keeps the last four arguments.
     */
    public BankVO(Integer code, String name, String accountNo, String accountName, String url, String phoneNo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : accountNo, (mask & 8) != 0 ? "" : accountName, (mask & 16) != 0 ? "" : url, (mask & 32) != 0 ? "" : phoneNo);
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getUrl() {
        return this.url;
    }
}
