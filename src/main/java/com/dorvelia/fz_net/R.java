package com.dorvelia.fz_net;

public final class R {
    public static final class id {
        public static final int dataBinding = 2131689481;
        public static final int onAttachStateChangeListener = 2131689484;
        public static final int onDateChanged = 2131689485;
        public static final int textWatcher = 2131689490;
    }

    public static final class string {
        public static final int app_name = 2131230793;
    }

}
