package com.miderio.dogpark.vet.devtools;

public final class R {
    private R(){}

    public static final class drawable {
        public static int ic_debug_all = 2131231134;
        public static int ic_debug_none = 2131231135;
        public static int ic_debug_partial = 2131231136;

        private drawable(){}
    }
}
