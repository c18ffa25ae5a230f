/*
 * Callback with separate successes for a CodeEntity and a VerPicEntity, and one failure carrying a
 * message plus an int type.
 */
package com.dorvelia.fz_tools._interface;

import com.dorvelia.fz_tools.entity.CodeEntity;
import com.dorvelia.fz_tools.entity.VerPicEntity;

public interface CodeInterface {
    void loadCodeSuccess(CodeEntity codeEntity);

    void loadImageSuccess(VerPicEntity verPicEntity);

    void onFail(String msg, int type);

}
