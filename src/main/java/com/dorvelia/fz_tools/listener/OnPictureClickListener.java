/*
 * Callback with one method, onClick, that receives an int position.
 */
package com.dorvelia.fz_tools.listener;

public interface OnPictureClickListener {
    void onClick(int position);
}
