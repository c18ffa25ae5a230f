/*
 * Callback with one method that receives a String text and an int position.
 */
package com.dorvelia.fz_tools.listener;

public interface OnVehicleTypeClickListener {
    void OnVehicleTypeClick(String text, int position);
}
