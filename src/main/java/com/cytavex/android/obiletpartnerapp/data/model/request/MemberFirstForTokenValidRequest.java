/*
 * Gson request body for a member login: rememberMe, branchId and partnerCode map to hyphenated
 * JSON keys, while username and password keep their field names.
 */
package com.cytavex.android.obiletpartnerapp.data.model.request;

import com.google.gson.annotations.SerializedName;

public class MemberFirstForTokenValidRequest {
    /**
     * password : string
     * remember-me : 0
     * username : string
     */
    @SerializedName("remember-me")
    public Integer rememberMe;
    public String username;
    public String password;
    @SerializedName("branch-id")
    public String branchId;
    @SerializedName("partner-code")
    public String partnerCode;


    /**
     * Only rememberMe gets a default; the other fields stay null until set.
     */
    public MemberFirstForTokenValidRequest() {
        this.rememberMe = 0;
    }
}
