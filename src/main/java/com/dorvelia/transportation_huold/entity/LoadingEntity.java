/*
 * Holds one order's loading and unloading status, filled by Gson from the annotated JSON keys; all
 * five fields are Strings.
 */
package com.dorvelia.transportation_huold.entity;

import com.google.gson.annotations.SerializedName;

public class LoadingEntity {

    /**
     * id : 48
     * loading_status : 1
     * unloading_status : 1
     * order_number : 97401911AKSMPF93
     * status : null
     */

    @SerializedName("id")
    private String id;
    /**
     * loading_status and unloading_status are separate keys holding strings, so code must compare
     * them as text, as with the sample value 1 above.
     */
    @SerializedName("loading_status")
    private String loading_status;
    @SerializedName("unloading_status")
    private String unloading_status;
    @SerializedName("order_number")
    private String order_number;
    /**
     * The sample shows that status can arrive as JSON null, which leaves this field null, so
     * callers must check for that before calling equals on it.
     */
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoading_status() {
        return loading_status;
    }

    public void setLoading_status(String loading_status) {
        this.loading_status = loading_status;
    }

    public String getUnloading_status() {
        return unloading_status;
    }

    public void setUnloading_status(String unloading_status) {
        this.unloading_status = unloading_status;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
